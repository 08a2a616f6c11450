package com.landelia.memory.app;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, used for the splash ad size.
 */
public class UIUtils {
    public static int getScreenWidthInPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
