// Stand-in for payment (WeChat Pay and Alipay): no payment can be made, so every request answers
// unpaid. It stores nothing, uses no network, and no setting can change the answer.
package com.landelia.memory.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Billing {
    public interface Callback {
        void onResult(boolean paid, String msg);
    }

    /** channel is "wx" or "alipay"; posts onResult(false, "未支付") to the main looper. */
    public static void pay(Activity activity, String channel, String price, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, "未支付"));
    }
}
