package com.landelia.memory.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.Random;

/**
 * Static SharedPreferences accessors. Each value lives in a preferences file of its own, named
 * like its key, opened in mode 0. Setters use apply(), so a read right after a set already sees
 * the new value. agree and back take the SharedPreferences from the caller instead of a Context.
 */
public class utils {
    /**
     * 1 once the consent dialog has been answered; 0 (unset) makes Splash show agreementDialog.
     * Callers pass the file "agree".
     */
    public static void setAgree(int agree, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("agree", agree);
        editor.apply();
    }
    public static int getAgree(SharedPreferences sp) {
        return sp.getInt("agree", 0);
    }

    /**
     * N-back level, 1 when unset. NbackActivity passes the file "back".
     */
    public static void setSharedPreferencesBack(int back, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("back", back);
        editor.apply();
    }
    public static int getSharedPreferencesBack(SharedPreferences sp) {
        return sp.getInt("back", 1);
    }

    /**
     * "屏蔽" flag: 1 hides ads, the share row and the permission prompt for the day stored in PlDate.
     */
    public static void setPl(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("pl", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pl", value);
        editor.apply();
    }
    public static int getPl(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("pl", 0);
        return sp.getInt("pl", 0);
    }

    /**
     * Day (yyyy-MM-dd) on which Pl was set; mApplication resets Pl on another day.
     */
    public static void setPlDate(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("plDate", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("plDate", value);
        editor.apply();
    }
    public static String getPlDate(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("plDate", 0);
        return sp.getString("plDate", "");
    }

    /**
     * Memory points, copied from the user row at login and raised by the 段位 games.
     */
    public static void setJyNumber(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("jyNumber", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("jyNumber", value);
        editor.apply();
    }
    public static int getJyNumber(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("jyNumber", 0);
        return sp.getInt("jyNumber", 0);
    }

    /**
     * Attention points, copied from the user row at login and raised by the 段位 games.
     */
    public static void setZyNumber(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("zyNumber", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("zyNumber", value);
        editor.apply();
    }
    public static int getZyNumber(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("zyNumber", 0);
        return sp.getInt("zyNumber", 0);
    }

    /**
     * True while a user is logged in.
     */
    public static void setLogin(boolean value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("login", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("login", value);
        editor.apply();
    }
    public static boolean getLogin(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("login", 0);
        return sp.getBoolean("login", false);
    }

    /**
     * QQ openid of the logged-in user.
     */
    public static void setOpenid(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("openid", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("openid", value);
        editor.apply();
    }
    public static String getOpenid(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("openid", 0);
        return sp.getString("openid", "");
    }

    /**
     * objectId of the user row.
     */
    public static void setOid(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("oid", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("oid", value);
        editor.apply();
    }
    public static String getOid(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("oid", 0);
        return sp.getString("oid", "");
    }

    /**
     * Nickname.
     */
    public static void setName(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("name", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", value);
        editor.apply();
    }
    public static String getName(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("name", 0);
        return sp.getString("name", "");
    }

    /**
     * Avatar URL; empty means the local default image.
     */
    public static void setUrl(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("url", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("url", value);
        editor.apply();
    }
    public static String getUrl(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("url", 0);
        return sp.getString("url", "");
    }

    /**
     * Login type, "qq".
     */
    public static void setType(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("type", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("type", value);
        editor.apply();
    }

    /**
     * Permanent membership copied from the user row.
     */
    public static void setIsVip(boolean value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("isVip", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isVip", value);
        editor.apply();
    }
    public static boolean getIsVip(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("isVip", 0);
        return sp.getBoolean("isVip", false);
    }

    /**
     * Months of membership bought; 100 means lifetime.
     */
    public static void setExpireMonth(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("expireMonth", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("expireMonth", value);
        editor.apply();
    }
    public static int getExpireMonth(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("expireMonth", 0);
        return sp.getInt("expireMonth", 0);
    }

    /**
     * Membership end date yyyy-MM-dd; "0" means none.
     */
    public static void setExpireDate(String value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("expireDate", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("expireDate", value);
        editor.apply();
    }
    public static String getExpireDate(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("expireDate", 0);
        return sp.getString("expireDate", "0");
    }

    /**
     * Trial counter of the 段位 games; play is allowed while it is above 0.
     */
    public static void setLxn1(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("lxn1", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("lxn1", value);
        editor.apply();
    }
    public static int getLxn1(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("lxn1", 0);
        return sp.getInt("lxn1", 0);
    }

    /**
     * Trial counter of the timed drills; play is allowed while it is above 0.
     */
    public static void setLxn3(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("lxn3", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("lxn3", value);
        editor.apply();
    }
    public static int getLxn3(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("lxn3", 0);
        return sp.getInt("lxn3", 0);
    }

    /**
     * Trial counter of the 关卡 games; play is allowed while it is above 0.
     */
    public static void setLxn4(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("lxn4", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("lxn4", value);
        editor.apply();
    }
    public static int getLxn4(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("lxn4", 0);
        return sp.getInt("lxn4", 0);
    }

    /**
     * 1 once the storage permission has been asked for (root SuijiActivity).
     */
    public static void setPermissionWrite(int value, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("permissionWrite", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("permissionWrite", value);
        editor.apply();
    }
    public static int getPermissionWrite(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("permissionWrite", 0);
        return sp.getInt("permissionWrite", 0);
    }

    /**
     * User number of the user row, kept as text.
     */
    public static void setId(Integer id, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("id", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("id", String.valueOf(id));
        editor.apply();
    }
    public static String getId(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("id", 0);
        return sp.getString("id", "");
    }

    /**
     * True when the permission is granted to this app.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void setToast(String text, Context mContext) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * n random decimal digits (a leading 0 may occur).
     */
    public static String genRandomNum(int n) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
