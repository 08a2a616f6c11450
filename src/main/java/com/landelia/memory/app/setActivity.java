/*
 * Shows a settings screen. onCreate fills in the version text and decides whether jubaoLayout is
 * visible. The other public methods take a View so that onClick attributes in the layout can call
 * them. The two agreement handlers write the static AppConstant.agreementNumber before starting
 * agreementActivity, so the value is already in place when that activity is created.
 */
package com.landelia.memory.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bmob.v3.util.ManifestUtils;

import com.landelia.memory.R;

public class setActivity extends AppCompatActivity {
    public Activity context;
    public LinearLayout jubaoLayout;
    public TextView zhuxiaoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        textView=(TextView)findViewById(R.id.textView);
        zhuxiaoView=(TextView)findViewById(R.id.zhuxiaoView);
        jubaoLayout=(LinearLayout)findViewById(R.id.jubaoLayout);
        context=this;
        zhuxiaoView.setVisibility(View.VISIBLE);
        textView.setText("v"+ ManifestUtils.getVersionName());
        // jubaoLayout appears only when utils.getPl(context) returns 1 and AppConstant.qudao
        // equals the fixed channel string. In every other case GONE removes it from the layout, so
        // it takes no space.
        if (utils.getPl(context)==1&& AppConstant.qudao.equals("huawei")){
            jubaoLayout.setVisibility(View.VISIBLE);
        }else {
            jubaoLayout.setVisibility(View.GONE);
        }



    }
    public void jubao(View v){
        utils.setToast("举报已发送！",this);
    }
    public void beianClick(View v){
        Intent intent =new Intent(Intent.ACTION_VIEW);
        // Hands a fixed web address to whichever app handles ACTION_VIEW for it. startActivity
        // throws ActivityNotFoundException if no app does.
        intent.setData(Uri.parse("https://beian.miit.gov.cn"));
        startActivity(intent);
    }
    public void openUserAgreement(View view) {
        // agreementNumber is a shared static, so it must be set before the activity starts. 0 goes
        // with the privacy policy and 1 with the user agreement.
        AppConstant.agreementNumber=1;
        startActivity(new Intent(setActivity.this, agreementActivity.class));
    }
    public void openPrivacyPolicy(View view) {
        AppConstant.agreementNumber=0;
        startActivity(new Intent(setActivity.this, agreementActivity.class));
    }
    public void zhuxiao(View v){
        // The negative button has a null listener, so it only dismisses the dialog. The positive
        // button runs the listener below, which shows a toast through utils.setToast using the
        // activity stored in context.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.jinggao)
                .setTitle("是否注销账号？")
                .setMessage("注销账号将会删除您的所有信息，请您谨慎选择！")
                .setNegativeButton("不注销", null)
                .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        utils.setToast("注销成功！",context);
                    }

                }).show()
                ;
    }
    public void goBack(View view) {
       finish();
    }
    public TextView textView;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event closes the screen here. Auto-repeat events from a held key
        // (repeat count above 0) and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // 拦截返回事件
            finish();

            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
