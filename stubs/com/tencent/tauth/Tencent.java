// Stand-in for the QQ sign-in SDK: login answers at once with the account named by the system
// properties qq.openid, qq.access_token and qq.expires_in. The session is process-wide: valid
// once an openid and a token are set, cleared by logout. Callbacks are posted to the main looper.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {
    private static String openId;
    private static String accessToken;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Posts onComplete({openid, access_token, expires_in}); returns 0. */
    public int login(Activity activity, String scope, IUiListener listener) {
        Map<String, Object> values = new HashMap<>();
        values.put("openid", System.getProperty("qq.openid", "8A3F2C1D9E7B4A6051C2D3E4F5A6B7C8"));
        values.put("access_token", System.getProperty("qq.access_token", "F1E2D3C4B5A69788796A5B4C3D2E1F00"));
        values.put("expires_in", System.getProperty("qq.expires_in", "7776000"));
        JSONObject response = new JSONObject(values);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }

    public void setOpenId(String openId) {
        Tencent.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        Tencent.accessToken = accessToken;
    }

    public QQToken getQQToken() {
        return new QQToken(appId);
    }

    /** Login never goes through an Activity result here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
