/*
 * Shows one of three bundled HTML documents in a WebView, together with a matching title. The
 * document is chosen by the static AppConstant.agreementNumber, which the caller sets before
 * starting this activity.
 */
package com.landelia.memory.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.landelia.memory.R;

public class agreementActivity extends AppCompatActivity {
    public TextView name;
    public WebView mWebView;
    public String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        name = (TextView) findViewById(R.id.name);

        // Any value other than 0, 1 or 2 leaves url null and the title unchanged.
        if(AppConstant.agreementNumber == 0){
            url = "file:///android_asset/yinsi.html";
            name.setText("隐私政策");
        }else if(AppConstant.agreementNumber == 1){
            url = "file:///android_asset/user.html";
            name.setText("用户协议");
        }else if(AppConstant.agreementNumber == 2){
            url = "file:///android_asset/vip.html";
            name.setText("会员服务协议");
        }
        mWebView = (WebView) findViewById(R.id.webview);

        //加载网页
        mWebView.loadUrl(url);

    }

    //返回
    public void goBack(View view){
       finish();
    }

    //返回键
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown so that it releases its
        // resources.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
