// Stand-in for the Pangle ad SDK: init and start always succeed, and every ad request answers
// "no fill". Callbacks are posted to the main looper; nothing uses the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    /** Its ad loaders answer every splash request with onSplashLoadFail (no fill). */
    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper())
                .post(() -> listener.onSplashLoadFail(new CSJAdError()));
    }
}
