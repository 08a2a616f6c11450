/*
 * Shows toast messages through one static Toast. Each call with a context creates a fresh one from
 * the application context, and a null context reuses the last one.
 */
package com.landelia.memory;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
    private static Toast sToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        final Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null msg into the text "null".
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            // With a null context and no earlier toast, the message is only logged.
            Log.i("TToast", "toast msg: " + msg);
        }
    }

    private static Toast getToast(Context context) {
        if (context == null) {
            return sToast;
        }
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    /**
     * Drops the cached toast. A later null-context call then logs instead of showing.
     */
    public static void reset() {
        sToast = null;
    }
}
