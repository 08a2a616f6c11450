/*
 * Runs QQ and WeChat sign-in for the app once the user has ticked the agreement checkbox. A tap
 * goes through login to denglu, which either sends a WeChat SendAuth request or starts the Tencent
 * QQ login. The QQ result comes back through onActivityResult to QQLoginListener, then to
 * GetInfoListener for the profile, and then to signLogin. signLogin tries to create a Bmob user
 * record and otherwise loads the existing one by openid, copying fields into local storage through
 * utils. The qqopenid, qqname and qqurl fields and mProgressDialog are shared state written and
 * read along this chain.
 */
package com.landelia.memory.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.agreementActivity;
import com.landelia.memory.app.utils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class loginActivity extends AppCompatActivity {
    /**
     * Used by regToWx both to create the IWXAPI instance and to register the app.
     */
    public static final String wxAppId = "YOUR_WX_APP_ID";//微信AppID
    public static final String wxSid = "YOUR_WX_APP_SECRET";//微信sid
    /**
     * Used whenever a Tencent instance is created, in onCreate and again in QQLogin if it is still
     * null.
     */
    public static final String qqAppId = "YOUR_QQ_APP_ID";
    /**
     * Fixed at "qq"; it is saved on new user records and copied to local storage on every
     * successful login.
     */
    public String qqtype = "qq";//用户类型
    /**
     * Set by parseResult from the QQ auth response; it is the key for every Bmob query in
     * signLogin, and an empty value aborts the login in GetInfoListener.
     */
    public String qqopenid = "";//QQ用户唯一标识
    public String qqname = "";//QQ用户昵称
    public String qqurl = "";//QQ用户头像
    public ImageView image;
    public Activity context;
    public IWXAPI api;

    /**
     * Filled by parseResult together with expires and handed to mTencent so that the later
     * UserInfo request is authorised.
     */
    public String access_token = "";
    public String expires = "";
    /**
     * Created once in onCreate; it receives both the direct login callback and the results
     * forwarded from onActivityResult.
     */
    public QQLoginListener mListener;
    public Tencent mTencent;
    public UserInfo userInfo;
    public GetInfoListener mInfoListener;
    /**
     * Created only when QQ auth completes. Every success and failure path later dismisses it
     * inside a null check and try/catch, because a failing path can run before or after it exists.
     */
    public ProgressDialog mProgressDialog;
    public List<String> lackedPermission;
    public static String responseInfo;
    /**
     * Toggled only by tongyi and never persisted, so a new instance of this activity always starts
     * unticked; login refuses to proceed while it is false.
     */
    public boolean isTongyi = false;//是否同意服务协议与隐私政策
    /**
     * Remembered so that onRequestPermissionsResult can repeat the last chosen login; it stays 0
     * until a button is tapped.
     */
    public int loginId = 0;//所选登录方式的按钮id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        image = findViewById(R.id.image);
        if (mTencent == null) {
            mTencent = Tencent.createInstance(qqAppId, this);
        }
        if (mListener == null) {
            mListener = new QQLoginListener();
        }
        regToWx();
        if (isTongyi) {
            image.setImageResource(R.mipmap.tongyi);
        } else {
            image.setImageResource(R.mipmap.yuanquan);
        }
    }

    /**
     * Flips the agreement flag and swaps the icon so that the image always matches it: tongyi when
     * ticked, yuanquan when not.
     */
    public void tongyi(View view) {
        if (isTongyi) {
            isTongyi = false;
            image.setImageResource(R.mipmap.yuanquan);
        } else {
            isTongyi = true;
            image.setImageResource(R.mipmap.tongyi);
        }
    }

    /**
     * Writes the shared static AppConstant.agreementNumber before starting agreementActivity;
     * yonghu uses the same path with 1 instead of 0.
     */
    public void yinsi(View view) {
        AppConstant.agreementNumber = 0;//隐私
        startActivity(new Intent(loginActivity.this, agreementActivity.class));
    }

    public void yonghu(View view) {
        AppConstant.agreementNumber = 1;//用户协议
        startActivity(new Intent(loginActivity.this, agreementActivity.class));
    }

    /**
     * Each call replaces mProgressDialog with a new spinner that cannot be cancelled by back or
     * outside touch, so only the code paths that dismiss it can close it.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("登录中，请稍后...");
        mProgressDialog.show();
    }

    /**
     * If the view is neither login button, loginId keeps its previous value and denglu repeats
     * that choice, or does nothing if it is still 0.
     */
    public void login(View view) {
        if (!isTongyi) {
            utils.setToast("点击下面同意隐私政策和用户协议，才能登录", context);
            return;
        }
        if (view.getId() == R.id.wxl) {
            loginId = R.id.wxl;//微信id
        } else if (view.getId() == R.id.qql) {
            loginId = R.id.qql;//QQid
        }
        denglu(loginId);
    }

    /**
     * The WeChat branch asks for the snsapi_userinfo scope with state "memory". Nothing in this
     * class receives the WeChat reply; only the QQ branch continues through the listeners below.
     */
    public void denglu(int loginId) {
        if (loginId == R.id.wxl) {
            if (!api.isWXAppInstalled()) {
                utils.setToast("您未安装微信", context);
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "memory";
                api.sendReq(req);
            }
        } else if (loginId == R.id.qql) {
            QQLogin();
        }
    }

    /**
     * Uses scope "all"; the outcome arrives later at mListener, directly or through
     * onActivityResult.
     */
    private void QQLogin() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(qqAppId, this);
        }
        if (mTencent != null) {
            mTencent.login(this, "all", mListener);
        }
    }

    /**
     * Called only when the profile callback yields no openid, to drop a QQ session that cannot be
     * tied to a user.
     */
    private void Logout() {
        if (mTencent != null) {
            if (mTencent.isSessionValid())
                mTencent.logout(this);
        }
    }

    /**
     * Casts the callback object to JSONObject. A missing key raises JSONException at that point,
     * so later fields keep their earlier values and, if it happens before setOpenId, mTencent gets
     * no token.
     */
    private void parseResult(Object values) {
        JSONObject jsonObject = (JSONObject) values;
        try {
            qqopenid = jsonObject.getString("openid");
            access_token = jsonObject.getString("access_token");
            expires = jsonObject.getString("expires_in");
            mTencent.setOpenId(qqopenid);
            mTencent.setAccessToken(access_token, expires);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after parseResult, because the QQToken taken from mTencent carries the openid and
     * access token set there.
     */
    private void setUserInfo() {
        QQToken qqToken = mTencent.getQQToken();
        userInfo = new UserInfo(this, qqToken);
        if (mInfoListener == null) {
            mInfoListener = new GetInfoListener();
        }
        userInfo.getUserInfo(mInfoListener);
    }

    /**
     * The yyyy-MM-dd format matters: getVipData strips the dashes to get an eight-digit yyyyMMdd
     * number, and those numbers order the same way as the dates.
     */
    public String getNewDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return simpleDateFormat.format(curDate);
    }

    /**
     * Reads the locally stored expireMonth, isVip and expireDate and sets only the static flags in
     * AppConstant. isGuoqi is written only when a real expiry date is compared. The stored date
     * must use the same dash-separated form as getNewDate for the numeric comparison to mean
     * anything.
     */
    public void getVipData() {//根据到期日期判断会员状态
        if (utils.getExpireMonth(context) != 100) {//不是终身会员
            if (!utils.getIsVip(context)) {//不是会员
                if (utils.getExpireDate(context).equals("0")) {//没有到期日期
                    AppConstant.isVip = false;
                } else {
                    long date0 = 0;
                    try {
                        // If the stored date does not parse, date0 stays 0, so date1 - date0 is
                        // positive and the user is treated as expired.
                        date0 = Long.parseLong(utils.getExpireDate(context).replace("-", ""));
                    } catch (NumberFormatException e) {
                    }
                    long date1 = 0;
                    try {
                        date1 = Long.parseLong(getNewDate().replace("-", ""));
                    } catch (NumberFormatException e) {
                    }
                    if (!utils.getExpireDate(context).equals("0")) {
                        // A difference of zero or less means today is on or before the expiry day,
                        // so the expiry day itself still counts as a member day.
                        if (date1 - date0 <= 0) {//当前日期未超过到期日期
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
            } else {
                AppConstant.isVip = true;
            }
        } else {//终身会员
            AppConstant.isVip = true;
        }
    }

    /**
     * Tries to register a new user with a generated name ("记友" plus utils.genRandomNum(8)), no
     * membership and expiry "0". A failed save is taken to mean the user may already exist and
     * falls through to a lookup by openid.
     */
    public void signLogin() {
        //注册用户
        final String name = "记友" + utils.genRandomNum(8);
        user app = new user();
        app.setName(name);
        app.setOpenid(qqopenid);
        app.setUrl(qqurl);
        app.setType(qqtype);
        app.setIsVip(false);
        app.setExpireMonth(0);
        app.setExpireDate("0");
        // The Bmob save is asynchronous, so everything after it, including dismissing the dialog
        // and finishing the activity, happens inside these callbacks.
        app.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    //成功
                    utils.setOid(objectId, context);//注册用户数据ID
                    utils.setOpenid(qqopenid, context);
                    utils.setName(name, context);
                    utils.setUrl(qqurl, context);//用户头像
                    utils.setType(qqtype, context);//用户类型
                    utils.setLogin(true, context);//登录状态
                    // After a successful save, the record is read back by openid to get its id
                    // field, which is stored separately from the objectId that the save returned.
                    BmobQuery<user> query = new BmobQuery<>();
                    query.addWhereEqualTo("openid", qqopenid);
                    query.findObjects(new FindListener<user>() {
                        @Override
                        public void done(List<user> object, BmobException e) {
                            // If the read-back fails or finds nothing, the login flag already set
                            // to true is reset to false, so local state does not report a login
                            // without an id.
                            if (e == null && !object.isEmpty()) {
                                utils.setIsVip(false, context);//是否会员
                                utils.setId(object.get(0).getId(), context);
                            } else {
                                utils.setLogin(false, context);//登录状态
                                utils.setToast("登录失败，请重试", context);
                                try {
                                    if (mProgressDialog != null)
                                        mProgressDialog.dismiss();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                return;
                            }
                            utils.setToast("登录成功，新注册", context);
                            Log.i("dddd", "登录成功，新注册");
                            try {
                                if (mProgressDialog != null)
                                    mProgressDialog.dismiss();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            if (context != null)
                                context.finish();
                        }
                    });
                } else {
                    // The save error is kept so that it can be reported if the lookup finds no
                    // existing user either.
                    final BmobException saveError = e;
                    BmobQuery<user> query = new BmobQuery<>();
                    query.addWhereEqualTo("openid", qqopenid);
                    query.findObjects(new FindListener<user>() {
                        @Override
                        public void done(List<user> object, BmobException e) {
                            // For example, if the save fails with some code and the query returns
                            // an empty list without error, e becomes the save error and the toast
                            // below shows that code instead of continuing with no record.
                            if (e == null && object.isEmpty()) {
                                e = saveError;//没有该用户：注册失败的原因
                            }
                            if (e == null) {
                                // Only the first matching record is used when several users share
                                // the openid.
                                utils.setId(object.get(0).getId(), context);
                                utils.setOid(object.get(0).getObjectId(), context);
                                String expireDate = object.get(0).getExpireDate();//过期时间
                                Integer expireMonth = object.get(0).getExpireMonth();//激活后的月
                                Integer jyNumber = object.get(0).getJyNumber();
                                Integer zyNumber = object.get(0).getZyNumber();
                                Boolean isVip = object.get(0).getIsVip();//是否会员
                                // Counters missing on the server record are stored as 0, so local
                                // storage never holds null for them.
                                if (jyNumber == null) {
                                    utils.setJyNumber(0, context);
                                } else {
                                    utils.setJyNumber(jyNumber, context);
                                }
                                if (zyNumber == null) {
                                    utils.setZyNumber(0, context);
                                } else {
                                    utils.setZyNumber(zyNumber, context);
                                }
                                // A null isVip leaves both the stored flag and AppConstant.isVip
                                // as they were before this login.
                                if (isVip != null) {//当前是否为会员
                                    utils.setIsVip(isVip, context);
                                    AppConstant.isVip = isVip;
                                }
                                // The expiry date and month are stored before getVipData runs,
                                // because getVipData reads them back from local storage. An empty
                                // date is not stored, so the previously stored local date is used
                                // in that check.
                                if (expireDate != null && expireMonth != null) {
                                    if (!expireDate.equals("")) {
                                        utils.setExpireDate(object.get(0).getExpireDate(), context);//用户vip到期时间
                                    }
                                    utils.setExpireMonth(object.get(0).getExpireMonth(), context);//用户激活月数
                                    // A month value of 100 marks lifetime membership here,
                                    // matching the first check in getVipData.
                                    if (expireMonth == 100) {//终身会员
                                        AppConstant.isVip = true;
                                    } else {
                                        getVipData();
                                    }
                                } else {
                                    // If either expiry field is missing, local storage is reset to
                                    // the same defaults a new user gets.
                                    utils.setExpireMonth(0, context);
                                    utils.setExpireDate("0", context);
                                }
                                utils.setOpenid(qqopenid, context);
                                // String concatenation turns a null name into the text "null"
                                // rather than failing.
                                utils.setName("" + object.get(0).getName(), context);
                                utils.setUrl(qqurl, context);//用户头像
                                utils.setType(qqtype, context);//用户类型
                                utils.setLogin(true, context);//登录状态
                                utils.setToast("登录成功", context);
                                Log.i("dddd", "登录成功");
                                try {
                                    if (mProgressDialog != null)
                                        mProgressDialog.dismiss();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                if (context != null)
                                    context.finish();
                            } else {
                                // Error codes 9010 and 9016 get the specific messages shown; any
                                // other code is shown to the user together with its number.
                                if (e.getErrorCode() == 9010) {
                                    utils.setToast("网络超时", context);
                                } else if (e.getErrorCode() == 9016) {
                                    utils.setToast("无网络连接，请检查网络", context);
                                } else {
                                    utils.setToast("登录失败，请重试\n错误码：" + e.getErrorCode(), context);
                                }
                                Log.i("dddd", e.getErrorCode() + "--" + e.getMessage());
                                try {
                                    if (mProgressDialog != null)
                                        mProgressDialog.dismiss();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * On completion the order matters: the progress dialog is shown, the token is parsed and
     * applied, and then the profile request that depends on it is sent. Errors and cancels only
     * dismiss any dialog; errors also show the QQ error code.
     */
    private class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            createProgressDialog();
            parseResult(o);
            setUserInfo();
        }

        @Override
        public void onError(UiError uiError) {
            try {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            utils.setToast("登录失败，请重试\n错误码-" + uiError.errorCode, context);
        }

        @Override
        public void onCancel() {
            try {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onWarning(int i) {
        }
    }

    /**
     * Receives the QQ profile. nickname and figureurl_qq_2 become qqname and qqurl. If getString
     * throws for a missing key, the remaining fields keep their previous values and the values are
     * not cleared.
     */
    public class GetInfoListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            JSONObject values = (JSONObject) o;
            try {
                qqname = values.getString("nickname");
                qqurl = values.getString("figureurl_qq_2");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These null checks replace null with empty strings before the openid check and before
            // the values are stored through signLogin.
            if (qqname == null) {
                qqname = "";
            }
            if (qqurl == null) {
                qqurl = "";
            }
            if (qqopenid == null) {
                qqopenid = "";
            }
            // An empty openid means parseResult did not get one, so the session is logged out and
            // no user record is created.
            if (qqopenid.equals("")) {
                Log.i("dddd", "登录失败，请重试");
                utils.setToast("登录失败，请重试", context);
                Logout();
                try {
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                signLogin();
            }
        }

        @Override
        public void onError(UiError uiError) {
            utils.setToast("登录失败，请重试\n错误码=" + uiError.errorCode, context);
            try {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onCancel() {
            try {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onWarning(int i) {

        }
    }

    //注册到微信
    private void regToWx() { // 通过WXAPIFactory工厂，获取IWXAPI的实例
        // The api instance is kept in a field; denglu uses it to check that WeChat is installed
        // and to send the auth request.
        api = WXAPIFactory.createWXAPI(this, wxAppId, false);
        api.registerApp(wxAppId);//将应用的appId注册到微信
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 点击手机返回键的监听
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with this request code are forwarded to the Tencent SDK with mListener,
        // which is how QQLoginListener receives the outcome of mTencent.login; all results still
        // reach the superclass.
        if (requestCode == 11101) {//QQ登录请求码
            Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        denglu(loginId);
    }
}
