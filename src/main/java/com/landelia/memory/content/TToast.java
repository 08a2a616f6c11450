package com.landelia.memory.content;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
* @Description:  通过静态保存的Toast显示信息
*/
public final class TToast {
    /**
     * A single shared Toast. The last one created is reused when the context is null.
     */
    private static Toast sToast;

    /**
     * 显示Toast
     * @param context 上下文（Activity、Fragment、Service）
     * @param message 需要显示的Toast信息
     */
    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     * @param context 上下文（Activity、Fragment、Service）
     * @param message 需要显示的Toast信息
     * @param duration Toast显示多久
     */
    public static void show(Context context, String message, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(message));
            toast.show();
        } else {
            //如果没有可用的Toast则将信息输出到日志
            Log.i("TToast", "toast msg: " + message);
        }

    }

    /**
     * 创建Toast，context为空时返回已保存的Toast
     * @param context 上下文（Activity、Fragment、Service）
     * @return 单利的Toast
     */
    private static Toast getToast(Context context) {
        // With a null context, the last Toast is reused. If none exists, the message goes to the
        // log instead.
        if (context == null) {
            return sToast;
        }
        //注意这里使用了getApplicationContext()
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    /**
     * 重置Toast
     */
    public static void reset() {
        // After a reset, calls with a null context only log until a non-null context creates a new
        // Toast.
        sToast = null;
    }
}
