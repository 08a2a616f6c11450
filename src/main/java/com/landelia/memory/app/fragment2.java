/*
 * Shows a grid of ten tiles, and each tile opens a different training activity, but only for a
 * logged-in user. Every tap goes through getLogin, which either allows the launch or shows a
 * tishiDialog that offers the login screen. Every tap also goes through the isClick flag, which
 * blocks further launches until onResume clears it. onResume also recomputes the shared membership
 * flags in AppConstant with getVipData, which compares the stored expiry date with today's date
 * from getNewDate.
 */
package com.landelia.memory.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.content.secaiActivity;
import com.landelia.memory.content.shuerteHomeActivity;
import com.landelia.memory.content.shuziActivity;
import com.landelia.memory.content.wenzishunxuActivity;
import com.landelia.memory.content.xiangshiziActivity;
import com.landelia.memory.content.zhuyili.secai_dw;
import com.landelia.memory.content.zhuyili.shuerte_dw;
import com.landelia.memory.content.zhuyili.shuzi_dw;
import com.landelia.memory.content.zhuyili.ziti_dw;
import com.landelia.memory.content.zimushunxuActivity;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.tishiDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class fragment2 extends Fragment {
    /**
     * Set to true as soon as any tile starts an activity, so quick repeated taps on any tile
     * launch nothing more. It is cleared in onResume when the fragment is visible again.
     */
    private  Boolean isClick =false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment2, container, false);
        LinearLayout a=v.findViewById(R.id.a);
        a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks guard the launch. getLogin shows the login prompt when it fails.
                // isClick is set before startActivity, so a second tap that arrives before the new
                // screen covers this one is ignored.
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), secai_dw.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout b=v.findViewById(R.id.b);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), ziti_dw.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout c=v.findViewById(R.id.c);
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), shuzi_dw.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout d=v.findViewById(R.id.d);
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), shuerte_dw.class);
                    startActivity(intent);
                }
            }
        });

        // The remaining tiles use the same guard and differ only in the activity class they open.
        LinearLayout but8=v.findViewById(R.id.but8);
        but8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), secaiActivity.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout but9=v.findViewById(R.id.but9);
        but9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), xiangshiziActivity.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout but10=v.findViewById(R.id.but10);
        but10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), shuziActivity.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout but11=v.findViewById(R.id.but11);
        but11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), shuerteHomeActivity.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout but12=v.findViewById(R.id.but12);
        but12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), zimushunxuActivity.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout but13=v.findViewById(R.id.but13);
        but13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getLogin()&&!isClick) {
                    isClick=true;
                    Intent intent = new Intent(getContext(), wenzishunxuActivity.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }

    public void showToast(String msg){//吐司
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when utils reports a login. Otherwise it shows a tishiDialog styled with
     * R.style.dialog and returns false at once, without waiting for the user's choice. Confirming
     * opens loginActivity from the host activity, and either button dismisses the dialog.
     */
    public Boolean getLogin(){
        if(utils.getLogin(getActivity())==false){
            new tishiDialog(getActivity(), R.style.dialog, new tishiDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        getActivity().startActivity(new Intent(getActivity(),loginActivity.class));
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).show();
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so the tiles work again after the user returns from a launched activity.
        // getVipData runs on every resume, so the membership flags follow any change made while
        // away.
        isClick=false;
        getVipData();
    }

    //获取会员数据
    public void getVipData(){
        // An expire month of 100 or the stored VIP flag counts as membership without any date
        // check. fragment3 shows this case as permanent.
        if(utils.getExpireMonth(getActivity())==100||utils.getIsVip(getActivity())){
            AppConstant.isVip =true;
        }else{
            // The stored value "0" means no expiry date is recorded, so the user is not a member.
            // isGuoqi is left as it was in this branch and in the one above.
            if(utils.getExpireDate(getActivity()).equals("0")){
                AppConstant.isVip =false;
            }else{
                long Edata=0;
                try {
                    // Removing the dashes turns a yyyy-MM-dd string into an eight-digit number
                    // whose order matches calendar order, so the two dates compare as plain longs.
                    // An unparsable stored date leaves Edata at 0, which makes A positive and
                    // marks the membership as expired.
                    Edata=Long.parseLong(utils.getExpireDate(getActivity()).replace("-", ""));
                }catch (NumberFormatException e){

                }
                long Ndata=0;
                try {
                    Ndata=Long.parseLong(getNewDate().replace("-", ""));
                }catch (NumberFormatException e){

                }
                // A is today minus the expiry date in this yyyyMMdd form. Zero or a negative value
                // means today is on or before the expiry day, so the last day still counts as
                // active. The value is not a day count: across a month boundary the difference
                // jumps by more than the number of days between.
                long A=Ndata-Edata;
                if(!utils.getExpireDate(getActivity()).equals("0")){
                    // Both flags are set together, so fragment3 can tell an expired membership
                    // (isGuoqi true) from no membership at all.
                    if(A<=0){
                        AppConstant.isVip =true;
                        AppConstant.isGuoqi=false;
                    }else{
                        AppConstant.isVip =false;
                        AppConstant.isGuoqi=true;
                    }
                }else{
                    AppConstant.isVip =false;
                }
            }
        }
    }
    /**
     * Formats the current time in the device's default time zone as yyyy-MM-dd, matching the dash
     * stripping done in getVipData.
     */
    public String getNewDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String NewDate = formatter.format(curDate);
        return NewDate;
    }

}
