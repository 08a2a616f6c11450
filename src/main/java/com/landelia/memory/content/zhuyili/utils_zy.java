/*
 * Saves and reads four int counters, each under its own fixed key in whatever SharedPreferences
 * the caller passes, so the caller picks the file. Getters return 0 when the key is absent;
 * setters use apply(), which updates memory at once and writes to disk in the background.
 */
package com.landelia.memory.content.zhuyili;

import android.content.SharedPreferences;

public class utils_zy {
    public static void setScn (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("scn", data);
        editor.apply();
    }
    public static int getScn (SharedPreferences sp){
        return sp.getInt("scn",0);
    }
    public static void setZtn (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ztn", data);
        editor.apply();
    }
    public static int getZtn (SharedPreferences sp){
        return sp.getInt("ztn",0);
    }
    public static void setSzn (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szn", data);
        editor.apply();
    }
    public static int getSzn (SharedPreferences sp){
        return sp.getInt("szn",0);
    }
    public static void setSen (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("sen", data);
        editor.apply();
    }
    public static int getSen (SharedPreferences sp){
        return sp.getInt("sen",0);
    }
}
