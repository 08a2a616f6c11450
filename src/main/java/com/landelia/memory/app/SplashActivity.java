/*
 * Runs the launch screen. On first run it shows a consent dialog and records whether ads should be
 * suppressed; on every run it then waits, loads remote settings and membership, and either shows a
 * full-screen splash ad or goes straight to the home screen. Control runs from onCreate (or the
 * dialog callback) to setData and a delayed post, then to mHandler message 1, which calls getUser,
 * getVipData and loadSplashAd, and ends in showSplashAd or goToMainActivity. State is shared
 * through static AppConstant fields and values stored through utils. The remote fetch in setData
 * is asynchronous, so loadSplashAd sees its adShow and hideAd values only if the fetch has
 * returned before the delay ends.
 */
package com.landelia.memory.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.landelia.memory.TTAdManagerHolder;
import com.landelia.memory.R;
import com.landelia.memory.wxapi.user;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * Ad slot code sent with every splash ad request built in loadSplashAd.
     */
    public String mCodeId =  "YOUR_SPLASH_CODE_ID";
    public TTAdNative adNativeLoader;
    public FrameLayout mSplashContainer;
    public CSJSplashAd mCsjSplashAd;
    public Activity context;
    /**
     * Milliseconds between setup and message 1. It becomes 2000 whenever the suppression flag is
     * not 1 and the ad SDK is started.
     */
    public int delay = 1000;
    /**
     * Created during activity construction on the main thread, so runnables posted to it run on
     * the main thread.
     */
    public Handler handler = new Handler();

    /**
     * The '#'-separated pieces of the remote setValue string, filled in the setData callback.
     */
    public String setValueArray[];

    /**
     * The ';'-separated hide codes from the remote hideValue, filled in the setData callback.
     */
    public String temp [] = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);//层级设置
        context = SplashActivity.this;
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);//开屏广告容器

        //第一次请求
        if(utils.getAgree(getSharedPreferences("agree",MODE_PRIVATE)) == 0){
            // The dialog cannot be cancelled, so this callback is the only way forward from a
            // first launch. confirm is false for the decline button.
            agreementDialog mDialog = new agreementDialog(SplashActivity.this,R.style.dialog,new agreementDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    // Consent is stored as 1 whatever the choice, so the dialog is shown only
                    // once.
                    utils.setAgree(1,getSharedPreferences("agree",MODE_PRIVATE));
                    setPl(confirm);
                    // setPl must run before this check, because it may have just set the
                    // suppression flag to 1, which keeps the ad SDK from starting.
                    if(utils.getPl(context) != 1){
                        delay = 2000;
                        TTAdManagerHolder.init(getApplicationContext());
                        TTAdManagerHolder.start(getApplicationContext());
                    }
                    // setData initialises Bmob here, before the delayed message, so the user query
                    // in getUser runs on an initialised client.
                    setData();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(1);
                        }
                    }, delay); //启动定时器

                }
            });mDialog.show();

        }else {
            // Later launches repeat the same steps without the dialog, using the suppression flag
            // stored on an earlier run.
            if(utils.getPl(context) != 1){
                delay = 2000;
                TTAdManagerHolder.init(getApplicationContext());
                TTAdManagerHolder.start(getApplicationContext());
            }
            setData();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(1);
                }
            }, delay); //启动定时器
        }
    }

    /**
     * 是否屏蔽
     * */
    public void setPl(boolean confirm){
        //第一次是否给评论
        if(!confirm){
            utils.setPl(1,context);
        }
        //手机开启调试
        if (isAdb(context)){
            utils.setPl(1,context);
        }
        //手机虚拟键盘
        if (!onEvaluateInputViewShown()){
            utils.setPl(1,context);
        }
        if(utils.getPl(context) == 1){
            utils.setPlDate(getNewDate(),context);
        }
    }


    //广告获取
    public void loadSplashAd() {
        boolean adShow = false;
        if (AppConstant.adShow.equals("1")){
            adShow = true;
        }
        else if(AppConstant.adShow.equals("2") && !AppConstant.isVip){
            adShow = true;
        }


        //判断是否屏蔽
        if(utils.getPl(context) == 1 || AppConstant.hideAd  || !adShow){

            goToMainActivity();

            return;
        }
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);

        // The requested image fills the screen width and 85% of the height. For example, a 1080 by
        // 2400 screen asks for 1080 by 2040.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), (int) (UIUtils.getScreenHeightInPx(this) *0.85))
                .build();
        //超时机制
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                mCsjSplashAd = csjSplashAd;
                //显示开屏广告
                showSplashAd(csjSplashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMainActivity();
            }
        }, 3500);
    }

    /**
     * A null or empty openid does nothing. Otherwise the first matching user's two counts are
     * stored, with null counts stored as 0. A query error or no match leaves the stored counts
     * unchanged. The call returns at once and the callback runs later.
     */
    public void getUser(String openid){

        if(openid != null && !openid.equals("") ){
            BmobQuery<user> query = new BmobQuery<user>();
            query.addWhereEqualTo("openid", openid);
            //执行查询方法
            query.findObjects(new FindListener<user>() {
                @Override
                public void done(List<user> object, BmobException e) {
                    if(e==null && object != null && !object.isEmpty()){
                       Integer jyNumber = object.get(0).getJyNumber();
                       Integer zyNumber = object.get(0).getZyNumber();
                       if(jyNumber == null){
                           jyNumber = 0;
                       }
                        if(zyNumber == null){
                            zyNumber = 0;
                        }

                       utils.setJyNumber(jyNumber,context);
                       utils.setZyNumber(zyNumber,context);

                    }
                }
            });
        }
    }

    /**
     * The ad view is detached from any earlier parent before it is added, because a view with a
     * parent cannot be added to another ViewGroup. Closing the ad goes home; clicking it shows a
     * long toast centred on the screen.
     */
    public void showSplashAd(CSJSplashAd csjSplashAd) {
        View view = csjSplashAd.getSplashView();
        removeFromParent(view);
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(view);
        //设置开屏广告监听
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Toast toast=Toast.makeText(context,"        这是广告内容，与本软件无关        \n        这是广告内容，与本软件无关        \n        这是广告内容，与本软件无关        ",Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                toast.show();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                goToMainActivity();
            }
        });
    }
    /**
     * 移除开屏广告之前需要保证View
     *
     * @param view
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * Reached from several ad callbacks and from the skip branch of loadSplashAd. Each call starts
     * homeActivity and finishes the splash screen.
     */
    private void goToMainActivity() {
        startActivity(new Intent(context, homeActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();

    }

    //主线程刷新
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                getUser(utils.getOpenid(context));
                //会员情况
                getVipData();
                loadSplashAd();

            }
        };
    };

    /**
     * Expire month 100, or the stored member flag, means member. An expiry of "0" means not a
     * member. Otherwise both dates in yyyy-MM-dd form lose their dashes and are compared as
     * eight-digit numbers, which keep calendar order because each part has a fixed width. The user
     * counts as a member up to and including the expiry day, and isGuoqi is set once that day has
     * passed.
     */
    public void getVipData(){
        if(utils.getExpireMonth(context) == 100 || utils.getIsVip(context)){
            AppConstant.isVip = true;
            return;
        }
        if(utils.getExpireDate(context).equals("0")){
            AppConstant.isVip = false;
            return;
        }
        long expireData = 0;

        // A parse failure leaves expireData at 0. Today's number is then larger, so the user is
        // treated as lapsed.
        try {
            expireData = Long.parseLong(utils.getExpireDate(context).replace("-",""));

        }catch (NumberFormatException e){

        }
        long nowDate = 0;
        try {
            nowDate = Long.parseLong(getNewDate().replace("-",""));

        }catch (NumberFormatException e){

        }


        if(!utils.getExpireDate(context).equals("0")){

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
     * Formats today's date in the device's default time zone and locale.
     */
    public String getNewDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        String    dateNowStr = formatter.format(currentTime);
        return dateNowStr;
    }

    /**
     * 是否有虚拟按键
     */
    public boolean onEvaluateInputViewShown() {
        Configuration config = getResources().getConfiguration();
        return config.keyboard == Configuration.KEYBOARD_NOKEYS
                || config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES;
    }

    /**
     * Reads the developer-options setting with a default of 0. Any nonzero value counts as
     * enabled.
     */
    public boolean isAdb(Activity activity) {
        return Settings.Secure.getInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0) != 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so the back key cannot leave the splash screen
        // early.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //设置广告
    public void setData(){

        String key=AppConstant.bmobappkey;
        Bmob.resetDomain("http://backend.example/8/");
        Bmob.initialize(this, key);
        BmobQuery<AppOnlineData> bmobQuery=new BmobQuery<AppOnlineData>();
        bmobQuery.getObject(AppConstant.ObjectId, new QueryListener<AppOnlineData>() {
            @Override
            public void done(AppOnlineData ss, BmobException e) {
                if(e==null){
                    AppConstant.upVersion = ss.getUpVersion();
                    AppConstant.upName = ss.getUpName();
                    AppConstant.upUrl = ss.getUpUrl();
                    AppConstant.upText = ss.getUpText();
                    AppConstant.upType = ss.getUpType();
                    AppConstant.isUp = ss.getUp();
                    AppConstant.isUpForce = ss.getUpForce();
                    AppConstant.hideValue = ss.getHideValue();
                    AppConstant.setValue = ss.getSetValue();
                    // The fields are positional: 0 is ad type, 1 is adShow, 2 and 3 are ';' lists,
                    // and 4 to 9 are single strings. For example, "x#y" splits into two pieces, so
                    // every default is kept.
                    setValueArray = AppConstant.setValue.split("#");
                    if (setValueArray.length >= 10) {//少于十项时保留默认值
                    String gg1 = setValueArray[2];
                    String gg2 = setValueArray[3];
                    if(gg1 != null){
                        AppConstant.adArray = gg1.split(";");
                    }
                    if(gg2 != null){
                        AppConstant.priceArray = gg2.split(";");
                    }

                    AppConstant.adType = setValueArray[0];
                    AppConstant.adShow = setValueArray[1];

                    //分享文章
                    AppConstant.shareUrl = setValueArray[4];
                    //通知
                    AppConstant.tongZhi = setValueArray[5];
                    //在线客服
                    AppConstant.linkShow = setValueArray[6];
                    //常见问题
                    AppConstant.wentiText1 = setValueArray[7];
                    AppConstant.wentiText2 = setValueArray[8];
                    //在线客服联系方式
                    AppConstant.linkText = setValueArray[9];
                    }

                    //是否屏蔽广告
                    if(!AppConstant.hideValue.equals("0")){

                        temp = AppConstant.hideValue.split(";");

                        for(String i : temp){
                            if(AppConstant.codeHideValue.equals(i)){
                                AppConstant.hideAd = true;
                            }
                        }
                    }

                    Log.i("dddd", "" + AppConstant.hideAd);
                }else{
                    Log.i("dddd",e.getMessage()+"--"+e.getErrorCode());
                }
            }

        });
        }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

}
