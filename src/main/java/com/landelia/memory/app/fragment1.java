/*
 * Acts as the home menu. Each of four tiles stores a mode code in utils_home.ActivityVaule and
 * opens dengjiActivity, and each of eight buttons stores an entry of vauleSrings in data.page and
 * opens jiyiSetActivity. The chosen mode travels in these static fields, not in the intent.
 * isClick blocks repeated taps: the first tap sets it, and later taps are ignored until onResume
 * clears it when the fragment is shown again. onResume also recomputes membership with the same
 * rules as the splash screen.
 */
package com.landelia.memory.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.content.data;
import com.landelia.memory.content.jiyiSetActivity;
import com.landelia.memory.content.jiyili.dengjiActivity;
import com.landelia.memory.content.utils_home;

import java.text.SimpleDateFormat;
import java.util.Date;

public class fragment1 extends Fragment {
    /**
     * Shared by all twelve listeners, so one tap on any of them locks all of them until the next
     * onResume.
     */
    public Boolean isClick = false;
    /**
     * Index i is the page value for button but{i}, with index 0 for the button named but.
     * Reordering the array changes what each button opens.
     */
    public String[] vauleSrings = { "suiji", "erjinzhi", "cizu", "phone", "chepai","bianma","zimu","dancijiyi"};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment1, container, false);

        LinearLayout a= (LinearLayout) view.findViewById(R.id.a);
        a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking and setting the flag before startActivity stops a second quick tap from
                // opening a second copy of the screen.
                if(!isClick){
                    isClick = true;
                    // The static value must be written before the activity starts, because it is
                    // the only place this tile's choice is recorded.
                    utils_home.ActivityVaule = "szkj";
                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), dengjiActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }
            }
        }) ;
        LinearLayout b= (LinearLayout) view.findViewById(R.id.b);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    // Same flow as tile a, with a different mode code written to the same static
                    // field.
                    utils_home.ActivityVaule = "ssjy";
                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), dengjiActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }
            }
        }) ;
        LinearLayout c= (LinearLayout) view.findViewById(R.id.c);
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    utils_home.ActivityVaule = "wzjy";
                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), dengjiActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }
            }
        }) ;
        LinearLayout d= (LinearLayout) view.findViewById(R.id.d);
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    utils_home.ActivityVaule = "pkjy";
                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), dengjiActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }
            }
        }) ;

        LinearLayout but= (LinearLayout) view.findViewById(R.id.but);
        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    // data.page is a static field, so the last button tapped decides the page that
                    // jiyiSetActivity gets.
                    data.page =  vauleSrings[0];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }
            }
        }) ;

        LinearLayout but1= (LinearLayout) view.findViewById(R.id.but1);
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    // The index matches the button number, as on every other button.
                    data.page = vauleSrings[1];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }
            }
        }) ;

        LinearLayout but2= (LinearLayout) view.findViewById(R.id.but2);
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    data.page = vauleSrings[2];
                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }

            }
        }) ;

        LinearLayout but3= (LinearLayout) view.findViewById(R.id.but3);
        but3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    data.page =  vauleSrings[3];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }

            }
        }) ;

        LinearLayout but4= (LinearLayout) view.findViewById(R.id.but4);
        but4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    data.page =  vauleSrings[4];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }

            }
        }) ;

        LinearLayout but5= (LinearLayout) view.findViewById(R.id.but5);
        but5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    data.page = vauleSrings[5];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }

            }
        }) ;

        LinearLayout but6= (LinearLayout) view.findViewById(R.id.but6);
        but6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    data.page =  vauleSrings[6];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }

            }
        }) ;

        LinearLayout but7= (LinearLayout) view.findViewById(R.id.but7);
        but7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isClick){
                    isClick = true;
                    data.page = vauleSrings[7];

                    // 创建Intent对象，并指定要启动的Activity
                    Intent intent = new Intent(getContext(), jiyiSetActivity.class);
                    // 启动Activity
                    startActivity(intent);
                }

            }
        }) ;

        // The listeners keep no reference to the view beyond this method.
        return view;

    }

    public void showToast(String s){
        Toast.makeText(getContext(),s,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Clearing the flag here unlocks the menu when the user returns from the screen it opened.
        isClick = false;
        getVipData();
    }

    /**
     * Writes AppConstant.isVip and isGuoqi with the same rules as SplashActivity.getVipData.
     * Expire month 100 makes the user a member whatever the dates. Otherwise the dates are
     * compared as yyyyMMdd numbers, and the user is a member up to and including the expiry day.
     * getActivity() is used for stored values, which onResume calls while the fragment is
     * attached.
     */
    public void getVipData(){
        if(utils.getExpireMonth(getActivity()) == 100 || utils.getIsVip(getActivity())){
            AppConstant.isVip = true;
            return;
        }
        if(utils.getExpireDate(getActivity()).equals("0")){
            AppConstant.isVip = false;
            return;
        }
        long expireData = 0;

        try {
            expireData = Long.parseLong(utils.getExpireDate(getActivity()).replace("-",""));

        }catch (NumberFormatException e){

        }
        long nowDate = 0;
        try {
            // If today's date fails to parse, nowDate stays 0. 0 minus any positive expiry is at
            // most 0, so the user counts as a member.
            nowDate = Long.parseLong(getNewDate().replace("-",""));

        }catch (NumberFormatException e){

        }


        if(!utils.getExpireDate(getActivity()).equals("0")){

            if(nowDate - expireData <= 0){
                AppConstant.isVip = true;
                AppConstant.isGuoqi = false;
            }else {
                AppConstant.isVip = false;
                AppConstant.isGuoqi = true;
            }
        }else {
            AppConstant.isVip = false;
        }
    }
    /**
     * Formats today's date as yyyy-MM-dd in the device's default time zone and locale.
     */
    public String getNewDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        String    dateNowStr = formatter.format(currentTime);
        return dateNowStr;
    }
}
