// Local replacement for Bmob's cloud store: reads the app's own manifest.
package cn.bmob.v3.util;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.bmob.v3.Bmob;

public class ManifestUtils {
    /** The app's versionName; "" when it cannot be read. */
    public static String getVersionName() {
        Context context = Bmob.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
