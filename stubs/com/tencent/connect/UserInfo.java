// Stand-in for the QQ sign-in SDK: the signed-in user's profile, from the system properties
// qq.nickname (default QQ用户) and qq.figureurl (default empty). The answer is posted to the main
// looper.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    /** Posts onComplete({nickname, figureurl_qq_2}). */
    public void getUserInfo(IUiListener listener) {
        Map<String, Object> values = new HashMap<>();
        values.put("nickname", System.getProperty("qq.nickname", "QQ用户"));
        values.put("figureurl_qq_2", System.getProperty("qq.figureurl", ""));
        JSONObject response = new JSONObject(values);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
    }
}
