/*
 * Prepares one memory-training round before it starts. setData picks the title, hint and saved
 * settings for the mode named by data.page, and onCreate fills the two inputs from those settings.
 * play then checks login and access, validates the two numbers, copies them into data.eString1 and
 * data.eString2 and opens the activity for that mode, which reads them back. data.page must be set
 * before this activity starts, since every branch here depends on it.
 */
package com.landelia.memory.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.utils;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.tishiDialog;
import com.landelia.memory.wxapi.vipActivity;

public class jiyiSetActivity extends AppCompatActivity{
    public TextView titleView;
    public EditText e1,e2;
    public TextView tishiView;
    public Activity context;
    /**
     * Page keys that setData and play both compare with data.page in the same order; position 3,
     * "phone", selects the x4 preferences and phoneActivity.
     */
    public String[] vauleSrings = {"suiji","erjinzhi","cizu","phone","chepai","bianma","zimu","dancijiyi"};
    public String title = "";
    public String tishi = "";

    /**
     * Last saved "first,second" pair for the current page, or null when the getter gives none;
     * onCreate splits it to prefill e1 and e2.
     */
    public String strx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiyiset);


        titleView = findViewById(R.id.titleView);
        tishiView = findViewById(R.id.tishiView);
        e1 = findViewById(R.id.e1);
        e2 = findViewById(R.id.e2);

        context=this;
        // setData has to run before the views get their text, because it fills title, tishi and
        // strx.
        setData();
        titleView.setText(title);
        tishiView.setText(tishi);

        // For the phone page, phoneActivity saves "20,5" under x4, so reopening gives all =
        // {"20","5"}: e1 shows 20, e2 shows 5, and data.eString1 and eString2 hold them even if
        // play is never pressed.
        if (strx!=null){
            all = strx.split(",");
            data.eString1 = all[0];
            data.eString2 = all[1];
            e1.setText(all[0]);
            e2.setText(all[1]);
        }


    }


    public void jilu(View view){
        // data.name is the only shared value set before jiluActivity starts, and it carries the
        // current title.
        data.name = title;
        Intent intent = new Intent(this,jiluActivity.class);
        startActivity(intent);

    }



    public String[] all;
    /**
     * Matches data.page exactly; an unmatched page leaves title and tishi empty and strx null.
     * Each branch reads its own preferences file, x1 to x7 or x20, through the matching utils_home
     * getter.
     */
    public void setData(){

        if (data.page.equals(vauleSrings[0])) {
            title = "数字记忆";
            strx = utils_home.getX1(getSharedPreferences("x1",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[1])) {
            title = "二进制记忆";
            strx = utils_home.getX3(getSharedPreferences("x3",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[2])) {
            title = "词组记忆";
            strx = utils_home.getX6(getSharedPreferences("x6",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[3])) {
            title = "电话本记忆";
            tishi = "提示：内容都是虚拟生成，仅用于记忆训练";
            strx = utils_home.getX4(getSharedPreferences("x4",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[4])) {
            title = "车牌号记忆";
            tishi = "提示：内容都是虚拟生成，仅用于记忆训练";
            strx = utils_home.getX5(getSharedPreferences("x5",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[5])) {
            title = "邮政编码记忆";
            strx = utils_home.getX2(getSharedPreferences("x2",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[6])) {
            title = "字母记忆";
            strx = utils_home.getX7(getSharedPreferences("x7",MODE_PRIVATE));

        } else if (data.page.equals(vauleSrings[7])) {
            title = "单词记忆";
            strx = utils_home.getX20(getSharedPreferences("x20",MODE_PRIVATE));

        }

    }





    public void play(View view){

        // Without login, a dialog offers loginActivity on confirm; either button closes it, and
        // play stops here.
        if(!utils.getLogin(context)){
            tishiDialog tishiD = new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        context.startActivity(new Intent(context, loginActivity.class));
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            tishiD.show();

            return;
        }


        Log.i("rrrr",utils.getLxn3(context)+"--");


        // Play goes on when getPl is 1 and hideAd is set, when isVip is set, or when getLxn3 is
        // above zero; otherwise a dialog offers vipActivity and play stops.
        if ((utils.getPl(context)==1&&AppConstant.hideAd) || AppConstant.isVip || utils.getLxn3(context)>0) {} else {

            tishiDialog tishiD = new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        context.startActivity(new Intent(context, vipActivity.class));
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            tishiD.show();

            return;
        }


        hideKeyboard(context);
        // Spaces are removed before checking, so " 2 0" is read as "20".
        String s1 = e1.getText().toString().replace(" ","");
        String s2 = e2.getText().toString().replace(" ","");

        // Stored before validation, so rejected input still reaches data.eString1 and eString2.
        data.eString1=s1;
        data.eString2=s2;

        if (s1.equals("")||s2.equals("")){
            Toast.makeText(context,"不能为0",Toast.LENGTH_SHORT).show();
        }else {


            // Any value whose first character is 0 is refused, so "0" and "05" both show the
            // toast.
            if (s1.equals("0") || s1.substring(0,1).equals("0")){
                Toast.makeText(context,"不能为0",Toast.LENGTH_SHORT).show();
            }else {

                if (s2.equals("0")||s2.substring(0,1).equals("0")){
                    Toast.makeText(context,"不能为0",Toast.LENGTH_SHORT).show();
                }else {
                    // Only the first value has an upper limit here: 100000 passes and 100001 is
                    // refused.
                    if (Integer.parseInt(s1) > 100000){
                        Toast.makeText(context,"数量不能超过100000",Toast.LENGTH_SHORT).show();
                    }else {

                        // A page outside vauleSrings passes every check but opens nothing.
                        if (data.page.equals(vauleSrings[0])) {
                            Intent intent = new Intent(this, SuijiActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[1])) {
                            Intent intent = new Intent(this, erjinzhiActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[2])) {
                            Intent intent = new Intent(this, cizuActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[3])) {
                            Intent intent = new Intent(this, phoneActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[4])) {
                            Intent intent = new Intent(this, chepaiActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[5])) {
                            Intent intent = new Intent(this, bianmaActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[6])) {
                            Intent intent = new Intent(this, zimuActivity.class);
                            startActivity(intent);

                        } else if (data.page.equals(vauleSrings[7])) {
                            Intent intent = new Intent(this, dancijiyiActivity.class);
                            startActivity(intent);

                        }

                    }
                }
            }



        }



    }


    public void hideKeyboard(Activity activity) {
        //获取InputMethodManager，隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View is used so there is still a view to ask for a window
        // token.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



    public void goBack(View view){
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finish(); // 关闭Activity
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
