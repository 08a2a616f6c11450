/*
 * Level-selection screen for one of four memory games, where the game was chosen beforehand
 * through the shared static utils_home.ActivityVaule. onCreate titles the screen from that value.
 * A level button first requires a stored login, then writes that level's parameters into static
 * fields of utils_jy and starts the matching game activity, which reads them. onResume recomputes
 * the VIP flags in AppConstant from stored expiry data each time the screen returns to the
 * foreground.
 */
package com.landelia.memory.content.jiyili;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.tishiDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class dengjiActivity extends AppCompatActivity {

    public ImageView imageview;
    public TextView textview;
    /**
     * Holds this activity, set in onCreate; the login dialog's listener and the utils calls use it
     * as their context.
     */
    public Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dengji);
        imageview = (ImageView) findViewById(R.id.imageview);
        textview = (TextView) findViewById(R.id.textview);
        context = this;
        // Maps the four game keys to titles; any other key leaves the layout's own text in place.
        if (utils_home.ActivityVaule.equals("szkj")) {
            textview.setText("数字空间");
        } else if (utils_home.ActivityVaule.equals("wzjy")) {
            textview.setText("位置记忆");
        } else if (utils_home.ActivityVaule.equals("pkjy")) {
            textview.setText("扑克记忆");
        } else if (utils_home.ActivityVaule.equals("ssjy")) {
            textview.setText("瞬时记忆");
        }
    }

    public void onClick(View view) {
        // Without a stored login no level starts. A dialog offers login, and confirming opens
        // loginActivity; both answers close the dialog, and the user stays on this screen.
        if (!utils.getLogin(context)) {
            tishiDialog dialog = new tishiDialog(context, R.style.dialog, new tishiDialog.OnCloseListener() {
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
            dialog.show();
        } else {
            switch (view.getId()) {
                // Buttons but1 to but10 set currentLevel 1 to 10, and every case writes the same
                // seven fields. A new level must set all seven, or the game runs with values left
                // over from the previous choice. pkjy_dw reads pkA and pkB as the answer-card and
                // total-card counts. pkB rises from 5 to 35 and must stay within the 35 slots
                // pkjy_dw draws from.
                case R.id.but1:
                    // The two branches differ only in digitCount and targetNumber.
                    if (!AppConstant.isDebug) {
                        utils_jy.digitCount = 6;
                        utils_jy.b = 9;
                        utils_jy.currentLevel = 1;
                        utils_jy.targetNumber = 6;
                        utils_jy.pkA = 2;
                        utils_jy.pkB = 5;
                        utils_jy.deng = utils_jy.deng1;
                    } else {
                        utils_jy.digitCount = 2;
                        utils_jy.b = 9;
                        utils_jy.currentLevel = 1;
                        utils_jy.targetNumber = 2;
                        utils_jy.pkA = 2;
                        utils_jy.pkB = 5;
                        utils_jy.deng = utils_jy.deng1;
                    }
                    break;
                case R.id.but2:
                    utils_jy.digitCount = 10;
                    utils_jy.b = 16;
                    utils_jy.currentLevel = 2;
                    utils_jy.targetNumber = 14;
                    utils_jy.pkA = 2;
                    utils_jy.pkB = 8;
                    utils_jy.deng = utils_jy.deng2;
                    break;
                case R.id.but3:
                    utils_jy.digitCount = 14;
                    utils_jy.b = 22;
                    utils_jy.currentLevel = 3;
                    utils_jy.targetNumber = 21;
                    utils_jy.pkA = 2;
                    utils_jy.pkB = 11;
                    utils_jy.deng = utils_jy.deng3;
                    break;
                case R.id.but4:
                    utils_jy.digitCount = 18;
                    utils_jy.b = 28;
                    utils_jy.currentLevel = 4;
                    utils_jy.targetNumber = 28;
                    utils_jy.pkA = 2;
                    utils_jy.pkB = 14;
                    utils_jy.deng = utils_jy.deng4;
                    break;
                case R.id.but5:
                    utils_jy.digitCount = 23;
                    utils_jy.b = 34;
                    utils_jy.currentLevel = 5;
                    utils_jy.targetNumber = 31;
                    utils_jy.pkA = 3;
                    utils_jy.pkB = 20;
                    utils_jy.deng = utils_jy.deng5;
                    break;
                case R.id.but6:
                    utils_jy.digitCount = 31;
                    utils_jy.b = 40;
                    utils_jy.currentLevel = 6;
                    utils_jy.targetNumber = 38;
                    utils_jy.pkA = 3;
                    utils_jy.pkB = 23;
                    utils_jy.deng = utils_jy.deng6;
                    break;
                case R.id.but7:
                    utils_jy.digitCount = 39;
                    utils_jy.b = 46;
                    utils_jy.currentLevel = 7;
                    utils_jy.targetNumber = 45;
                    utils_jy.pkA = 4;
                    utils_jy.pkB = 26;
                    utils_jy.deng = utils_jy.deng7;
                    break;
                case R.id.but8:
                    utils_jy.digitCount = 47;
                    utils_jy.b = 52;
                    utils_jy.currentLevel = 8;
                    utils_jy.targetNumber = 52;
                    utils_jy.pkA = 4;
                    utils_jy.pkB = 30;
                    utils_jy.deng = utils_jy.deng8;
                    break;
                case R.id.but9:
                    utils_jy.digitCount = 55;
                    utils_jy.b = 58;
                    utils_jy.currentLevel = 9;
                    utils_jy.targetNumber = 59;
                    utils_jy.pkA = 5;
                    utils_jy.pkB = 32;
                    utils_jy.deng = utils_jy.deng9;
                    break;
                case R.id.but10:
                    utils_jy.digitCount = 63;
                    utils_jy.b = 63;
                    utils_jy.currentLevel = 10;
                    utils_jy.targetNumber = 63;
                    utils_jy.pkA = 5;
                    utils_jy.pkB = 35;
                    utils_jy.deng = utils_jy.deng10;
                    break;
            }
            // The parameters are written before the launch because the game reads utils_jy in its
            // onCreate, as pkjy_dw does. A view id outside but1 to but10 still launches, using the
            // previous values. An unknown game key launches nothing.
            if (utils_home.ActivityVaule.equals("pkjy")) {
                startActivity(new Intent(this, pkjy_dw.class));
            } else if (utils_home.ActivityVaule.equals("szkj")) {
                startActivity(new Intent(this, szkj_dw.class));
            } else if (utils_home.ActivityVaule.equals("wzjy")) {
                startActivity(new Intent(this, wzjy_dw.class));
            } else if (utils_home.ActivityVaule.equals("ssjy")) {
                startActivity(new Intent(this, ssjy_dw.class));
            }
        }
    }

    public void goBack(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press finishes the screen and returns false; held-key repeats and other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes to the stored login or expiry data made in another
        // activity take effect when the user returns.
        getVipData();

    }

    //根据到期日期更新会员状态
    public void getVipData() {

        // A stored month value of 100, or the stored VIP flag, grants VIP outright with no date
        // check and leaves isGuoqi untouched.
        if (utils.getExpireMonth(context) == 100 || utils.getIsVip(context)) {
            AppConstant.isVip = true;
        } else {

            // An expiry string of "0" means no expiry date is stored, so the user is not VIP.
            if (utils.getExpireDate(context).equals("0")) {
                AppConstant.isVip = false;
            } else {
                long expireDate = 0;
                try {
                    // Removing the dashes turns a yyyy-MM-dd string into an eight-digit yyyyMMdd
                    // number, so numeric order matches calendar order. A string that fails to
                    // parse leaves 0.
                    expireDate = Long.parseLong(utils.getExpireDate(context).replace("-", ""));
                } catch (NumberFormatException e) {

                }
                long newDate = 0;
                try {
                    newDate = Long.parseLong(getNewDate().replace("-", ""));
                } catch (NumberFormatException e) {

                }

                if (!utils.getExpireDate(context).equals("0")) {
                    // A difference of zero or less means today is on or before the expiry day, so
                    // the expiry day itself still counts as VIP; any later day sets isGuoqi. If
                    // the expiry failed to parse and stayed 0, any parsed today is positive, and
                    // the user counts as expired.
                    if (newDate - expireDate <= 0) {
                        AppConstant.isVip = true;
                        AppConstant.isGuoqi = false;
                    } else {
                        AppConstant.isVip = false;
                        AppConstant.isGuoqi = true;
                    }
                } else {
                    AppConstant.isVip = false;
                }
            }
        }
    }

    // 获取当前时间 格式yyyy-MM-dd
    public String getNewDate() {
        // Formats in the device's default time zone, giving the same yyyy-MM-dd form that
        // getVipData strips and compares. A new formatter is built on each call.
        SimpleDateFormat sdat = new SimpleDateFormat("yyyy-MM-dd");
        String curTime = sdat.format(new Date(System.currentTimeMillis()));
        return curTime;
    }

}
