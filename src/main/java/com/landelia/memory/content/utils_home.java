/*
 * Keeps app-wide game state in public static fields and persists drill settings and level progress
 * through thin SharedPreferences wrappers, with one getter and one setter per key. The settings
 * keys x1..x7 and x20 hold strings, while the level keys x8..x19, jl1..jl6 and sjl1..sjl6 hold
 * ints. A getter returns its default only when the key is absent. The static fields last only as
 * long as the process, whereas the preference values survive restarts.
 */
package com.landelia.memory.content;

import android.content.SharedPreferences;

/**
 * Static state shared by the home tabs and the games, plus SharedPreferences accessors. Callers pass
 * the preferences file named after the key (for example "x9" for key "x9"); apply() writes in the
 * background, and a read right after the write already sees the new value.
 */
public class utils_home {
    /**
     * Key of the screen last opened: the 段位 keys szkj, ssjy, wzjy, pkjy, secai, ziti, shuzi,
     * shuerte (guize picks its text by these), and secai1, ziti1, shuzi1, shuerte1, szkj1, wenzi,
     * zimu for the 关卡 games.
     */
    public static String ActivityVaule = "";
    public static int gz = 0;
    /**
     * Revive counters, one per game; the games set them back to 5.
     */
    public static int pkjh = 5;
    /**
     * None of these counters is persisted: after a process restart each one is back at 5, whatever
     * a game had lowered it to.
     */
    public static int wzjh = 5;
    public static int szkjjh = 5;
    public static int szkj1jh = 5;
    public static int secaijh = 5;
    public static int secai1jh = 5;
    public static int zitijh = 5;
    public static int ziti1jh = 5;
    public static int shuzijh = 5;
    public static int shuzi1jh = 5;
    public static int shuertejh = 5;
    public static int shuerte1jh = 5;
    public static int wenzijh = 5;
    public static int zimujh = 5;

    /**
     * x1..x7 and x20 hold the last drill settings as "count,minutes", null when never saved:
     * x1 suiji, x2 bianma, x3 erjinzhi, x4 phone, x5 chepai, x6 cizu, x7 zimu, x20 dancijiyi.
     */
    public static void setX1 (String data, SharedPreferences sp){
        // Each setter opens its own editor for one key, so saving a setting and a level means two
        // separate writes. For example, setX1("20,5", sp) followed by getX1(sp) returns "20,5".
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x1", data);
        editor.apply();
    }
    public static String getX1 (SharedPreferences sp){
        // Because the default is null, callers must check the value before splitting it, since
        // calling split on null throws NullPointerException. A saved empty string comes back as
        // "", not null.
        return sp.getString("x1",null);
    }
    public static void setX2 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x2", data);
        editor.apply();
    }
    public static String getX2 (SharedPreferences sp){
        return sp.getString("x2",null);
    }
    public static void setX3 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x3", data);
        editor.apply();
    }
    public static String getX3 (SharedPreferences sp){
        return sp.getString("x3",null);
    }
    public static void setX4 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x4", data);
        editor.apply();
    }
    public static String getX4 (SharedPreferences sp){
        return sp.getString("x4",null);
    }
    public static void setX5 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x5", data);
        editor.apply();
    }
    public static String getX5 (SharedPreferences sp){
        return sp.getString("x5",null);
    }
    public static void setX6 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x6", data);
        editor.apply();
    }
    public static String getX6 (SharedPreferences sp){
        return sp.getString("x6",null);
    }
    public static void setX7 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x7", data);
        editor.apply();
    }
    public static String getX7 (SharedPreferences sp){
        return sp.getString("x7",null);
    }
    public static void setX20 (String data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("x20", data);
        editor.apply();
    }
    public static String getX20 (SharedPreferences sp){
        return sp.getString("x20",null);
    }
    /**
     * x8..x19 hold the current 关卡 level, 1 when never saved: x8 shuzikongjian, x9 secai,
     * x10 xiangshizi, x11 shuzi, x12..x17 Schulte 4×4, 5×5, 6×6, 7×6, 8×6, 9×6, x18 wenzishunxu,
     * x19 zimushunxu.
     */
    public static void setX8 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        // Stored with putInt, so this key must never also be written as a string; getInt on a key
        // that holds a string throws ClassCastException.
        editor.putInt("x8", data);
        editor.apply();
    }
    public static int getX8 (SharedPreferences sp){
        // The default applies only to a missing key: after setX8(0, sp) this returns 0, not 1.
        return sp.getInt("x8",1);
    }
    public static void setX9 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x9", data);
        editor.apply();
    }
    public static int getX9 (SharedPreferences sp){
        return sp.getInt("x9",1);
    }
    public static void setX10 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x10", data);
        editor.apply();
    }
    public static int getX10 (SharedPreferences sp){
        return sp.getInt("x10",1);
    }
    public static void setX11 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x11", data);
        editor.apply();
    }
    public static int getX11 (SharedPreferences sp){
        return sp.getInt("x11",1);
    }
    public static void setX12 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        // x12 to x17 are six separate keys, one per Schulte size, so saving the level for one size
        // never changes another; since 4×4 is at x12, the 7×6 level is read from x15.
        editor.putInt("x12", data);
        editor.apply();
    }
    public static int getX12 (SharedPreferences sp){
        return sp.getInt("x12",1);
    }
    public static void setX13 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x13", data);
        editor.apply();
    }
    public static int getX13 (SharedPreferences sp){
        return sp.getInt("x13",1);
    }
    public static void setX14 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x14", data);
        editor.apply();
    }
    public static int getX14 (SharedPreferences sp){
        return sp.getInt("x14",1);
    }
    public static void setX15 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x15", data);
        editor.apply();
    }
    public static int getX15 (SharedPreferences sp){
        return sp.getInt("x15",1);
    }
    public static void setX16 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x16", data);
        editor.apply();
    }
    public static int getX16 (SharedPreferences sp){
        return sp.getInt("x16",1);
    }
    public static void setX17 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x17", data);
        editor.apply();
    }
    public static int getX17 (SharedPreferences sp){
        return sp.getInt("x17",1);
    }
    public static void setX18 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x18", data);
        editor.apply();
    }
    public static int getX18 (SharedPreferences sp){
        return sp.getInt("x18",1);
    }
    public static void setX19 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("x19", data);
        editor.apply();
    }
    public static int getX19 (SharedPreferences sp){
        return sp.getInt("x19",1);
    }
    /**
     * Best level reached, 1 when never saved: jl1 shuzikongjian, jl2 secai, jl3 xiangshizi,
     * jl4 shuzi, jl5 wenzishunxu, jl6 zimushunxu.
     */
    public static void setjl1 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        // The jl keys hold a best level kept apart from the current level in x8..x19. Nothing here
        // compares the two, so keeping a best level at or above the current one is left to the
        // caller.
        editor.putInt("jl1", data);
        editor.apply();
    }
    public static int getjl1 (SharedPreferences sp){
        // A missing jl key reads as 1, the same as a missing current level, so a fresh install
        // shows both best and current level as 1.
        return sp.getInt("jl1",1);
    }
    public static void setjl2 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("jl2", data);
        editor.apply();
    }
    public static int getjl2 (SharedPreferences sp){
        return sp.getInt("jl2",1);
    }
    public static void setjl3 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("jl3", data);
        editor.apply();
    }
    public static int getjl3 (SharedPreferences sp){
        return sp.getInt("jl3",1);
    }
    public static void setjl4 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("jl4", data);
        editor.apply();
    }
    public static int getjl4 (SharedPreferences sp){
        return sp.getInt("jl4",1);
    }
    public static void setjl5 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("jl5", data);
        editor.apply();
    }
    public static int getjl5 (SharedPreferences sp){
        return sp.getInt("jl5",1);
    }
    public static void setjl6 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("jl6", data);
        editor.apply();
    }
    public static int getjl6 (SharedPreferences sp){
        return sp.getInt("jl6",1);
    }
    /**
     * Schulte best level per size, 1 when never saved: sjl1 4×4 … sjl6 9×6.
     */
    public static void setSjl1 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        // Each call overwrites the stored value and takes no maximum, so setSjl2(5) after
        // setSjl2(7) leaves 5.
        editor.putInt("sjl1", data);
        editor.apply();
    }
    public static int getSjl1 (SharedPreferences sp){
        return sp.getInt("sjl1",1);
    }
    public static void setSjl2 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("sjl2", data);
        editor.apply();
    }
    public static int getSjl2 (SharedPreferences sp){
        return sp.getInt("sjl2",1);
    }
    public static void setSjl3 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("sjl3", data);
        editor.apply();
    }
    public static int getSjl3 (SharedPreferences sp){
        return sp.getInt("sjl3",1);
    }
    public static void setSjl4 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("sjl4", data);
        editor.apply();
    }
    public static int getSjl4 (SharedPreferences sp){
        return sp.getInt("sjl4",1);
    }
    public static void setSjl5 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("sjl5", data);
        editor.apply();
    }
    public static int getSjl5 (SharedPreferences sp){
        return sp.getInt("sjl5",1);
    }
    public static void setSjl6 (int data, SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("sjl6", data);
        editor.apply();
    }
    public static int getSjl6 (SharedPreferences sp){
        // The value is read from whichever file the caller passes; a different file holds its own
        // copy of the key and returns 1 if the key was never written there.
        return sp.getInt("sjl6",1);
    }
}
