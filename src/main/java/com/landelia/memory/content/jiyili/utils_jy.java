/*
 * Holds static game state and the int accessors that save and load per-level values for the memory
 * games in this package. The arrays deng1 to deng10 describe picture groups per level; wzjy_dw
 * reads whichever array deng points to, together with currentLevel, when it builds a round. Four
 * accessor families cover levels 1 to 10: wzn, pkn and szkjn read and write a numbered key in a
 * SharedPreferences the caller passes in, while ssn opens its own file per key. Every getter
 * returns 0 when its key has never been written.
 */
package com.landelia.memory.content.jiyili;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every member is static, so the fields act as process-wide shared state: a value set by one
 * screen is seen by the next until the process ends, and unlike the accessor values it is never
 * written to storage.
 */
public class utils_jy {
    /**
     * Level number, used 1-based: wzjy_dw maps 1 to 10 onto a stored key and indexes a ten-entry
     * title array with currentLevel - 1, so a value outside 1..10 throws
     * ArrayIndexOutOfBoundsException there.
     */
    public static int currentLevel;
    public static int b, digitCount, targetNumber;
    /**
     * Each deng table lists, before its last entry, how many cells each picture group gets; the
     * last entry is the sum of those, here 2+2+2 = 6. wzjy_dw treats length - 1 as the number of
     * groups and the last entry as the number of grid positions to draw.
     */
    public static int[] deng1={2,2,2,6};
    public static int[] deng2={3,3,3,3,12};
    public static int[] deng3={4,4,4,4,4,20};
    /**
     * Six groups of 5 cells: 6 × 5 = 30.
     */
    public static int[] deng4={5,5,5,5,5,5,30};
    /**
     * Group sizes differ from here on: 4 × 3 + 3 × 4 + 3 × 5 = 12 + 12 + 15 = 39.
     */
    public static int[] deng5={3,3,3,3,4,4,4,5,5,5,39};
    public static int[] deng6={3,3,3,3,3,4,4,4,5,5,5,42};
    public static int[] deng7={3,3,3,3,3,4,4,4,4,5,5,5,46};
    /**
     * Fourteen groups: 8 × 3 + 4 × 4 + 2 × 5 = 24 + 16 + 10 = 50.
     */
    public static int[] deng8={3,3,3,3,3,3,3,3,4,4,4,4,5,5,50};
    public static int[] deng9={3,3,3,3,3,3,3,3,4,4,4,4,5,5,5,55};
    /**
     * Sixteen groups totalling 6 × 3 + 5 × 4 + 5 × 5 = 18 + 20 + 25 = 63, which equals the 0..62
     * position range wzjy_dw draws from, so at this level every position is used; a total above 63
     * would keep that draw loop from ending, and more than 24 groups would do the same for the
     * picture draw.
     */
    public static int[] deng10={3,3,3,3,3,3,4,4,4,4,4,5,5,5,5,5,63};
    /**
     * Active table, assigned outside this class; wzjy_dw.onCreate reads deng.length and deng[j]
     * directly, so deng must point to a table shaped like those above before that screen starts,
     * or the read throws NullPointerException.
     */
    public static int[] deng;

    /**
     * Writes under key "wzn1" in whatever file the caller supplies; wzjy_dw reads this key from
     * the file named "wzn1", so a writer must pass that same file for the value to be seen.
     * apply() updates the in-memory copy at once and writes to disk in the background, reporting
     * no failure.
     */
    public static void setWzn1(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn1", wzn);
        editor.apply();
    }
    /**
     * Returns 0 if the key was never written, as on first run; wzjy_dw then sets no background on
     * image1 to image4.
     */
    public static int getWzn1(SharedPreferences sp) {
        int wzn1 = sp.getInt("wzn1", 0);
        return wzn1;
    }
    /**
     * Levels 2 to 10 follow the level-1 pattern with the level number in the key, so each level
     * keeps its own value and saving one never changes another.
     */
    public static void setWzn2(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn2", wzn);
        editor.apply();
    }
    public static int getWzn2(SharedPreferences sp) {
        int wzn2 = sp.getInt("wzn2", 0);
        return wzn2;
    }

    public static void setWzn3(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn3", wzn);
        editor.apply();
    }
    public static int getWzn3(SharedPreferences sp) {
        int wzn3 = sp.getInt("wzn3", 0);
        return wzn3;
    }
    public static void setWzn4(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn4", wzn);
        editor.apply();
    }
    public static int getWzn4(SharedPreferences sp) {
        int wzn4 = sp.getInt("wzn4", 0);
        return wzn4;
    }
    public static void setWzn5(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn5", wzn);
        editor.apply();
    }
    public static int getWzn5(SharedPreferences sp) {
        int wzn5 = sp.getInt("wzn5", 0);
        return wzn5;
    }
    public static void setWzn6(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn6", wzn);
        editor.apply();
    }
    public static int getWzn6(SharedPreferences sp) {
        int wzn6 = sp.getInt("wzn6", 0);
        return wzn6;
    }
    public static void setWzn7(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn7", wzn);
        editor.apply();
    }
    public static int getWzn7(SharedPreferences sp) {
        int wzn7 = sp.getInt("wzn7", 0);
        return wzn7;
    }
    public static void setWzn8(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn8", wzn);
        editor.apply();
    }
    public static int getWzn8(SharedPreferences sp) {
        int wzn8 = sp.getInt("wzn8", 0);
        return wzn8;
    }
    public static void setWzn9(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn9", wzn);
        editor.apply();
    }
    public static int getWzn9(SharedPreferences sp) {
        int wzn9 = sp.getInt("wzn9", 0);
        return wzn9;
    }
    /**
     * Level 10 is the highest key wzjy_dw.getWzn reads; its switch has no case past 10.
     */
    public static void setWzn10(int wzn , SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wzn10", wzn);
        editor.apply();
    }
    public static int getWzn10(SharedPreferences sp) {
        int wzn10 = sp.getInt("wzn10", 0);
        return wzn10;
    }
    /**
     * The ssn accessors open their own file, named like the key, with MODE_PRIVATE.
     * sonNumber is unboxed for putInt, so passing null throws NullPointerException.
     */
    public static void setSsn1(Integer sonNumber ,Context mContext) {
        // Both the file name and the key are "ssn1". Android caches SharedPreferences per file
        // name within the process, so looking the file up on every call returns the same instance
        // after the first load.
        SharedPreferences sp =mContext.getSharedPreferences("ssn1",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn1", sonNumber);
        editor.apply();

    }
    /**
     * getInt yields a primitive that is boxed on return with a default of 0, so this never returns
     * null even though the return type is Integer.
     */
    public static Integer getSsn1(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn1",Context.MODE_PRIVATE);
        Integer ssn1 = sp.getInt("ssn1", 0);
        return ssn1;
    }
    /**
     * Levels 2 to 10 repeat this with their own file and key, so each level's value lives in a
     * separate file.
     */
    public static void setSsn2(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn2",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn2", sonNumber);
        editor.apply();

    }
    public static Integer getSsn2(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn2",Context.MODE_PRIVATE);
        Integer ssn2 = sp.getInt("ssn2", 0);
        return ssn2;
    }
    public static void setSsn3(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn3",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn3", sonNumber);
        editor.apply();

    }
    public static Integer getSsn3(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn3",Context.MODE_PRIVATE);
        Integer ssn3 = sp.getInt("ssn3", 0);
        return ssn3;
    }
    public static void setSsn4(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn4",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn4", sonNumber);
        editor.apply();

    }
    public static Integer getSsn4(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn4",Context.MODE_PRIVATE);
        Integer ssn4 = sp.getInt("ssn4", 0);
        return ssn4;
    }
    public static void setSsn5(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn5",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn5", sonNumber);
        editor.apply();

    }
    public static Integer getSsn5(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn5",Context.MODE_PRIVATE);
        Integer ssn5 = sp.getInt("ssn5", 0);
        return ssn5;
    }
    public static void setSsn6(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn6",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn6", sonNumber);
        editor.apply();

    }
    public static Integer getSsn6(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn6",Context.MODE_PRIVATE);
        Integer ssn6 = sp.getInt("ssn6", 0);
        return ssn6;
    }
    public static void setSsn7(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn7",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn7", sonNumber);
        editor.apply();

    }
    public static Integer getSsn7(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn7",Context.MODE_PRIVATE);
        Integer ssn7 = sp.getInt("ssn7", 0);
        return ssn7;
    }
    public static void setSsn8(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn8",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn8", sonNumber);
        editor.apply();

    }
    public static Integer getSsn8(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn8",Context.MODE_PRIVATE);
        Integer ssn8 = sp.getInt("ssn8", 0);
        return ssn8;
    }
    public static void setSsn9(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn9",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn9", sonNumber);
        editor.apply();

    }
    public static Integer getSsn9(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn9",Context.MODE_PRIVATE);
        Integer ssn9 = sp.getInt("ssn9", 0);
        return ssn9;
    }
    public static void setSsn10(Integer sonNumber ,Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn10",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ssn10", sonNumber);
        editor.apply();

    }
    public static Integer getSsn10(Context mContext) {
        SharedPreferences sp =mContext.getSharedPreferences("ssn10",Context.MODE_PRIVATE);
        Integer ssn10 = sp.getInt("ssn10", 0);
        return ssn10;
    }
    //PK
    public static void setPkn1(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn1", pkn);
        editor.apply();
    }

    /**
     * Takes the file from the caller and returns 0 for a missing key; setPkn1 and getPkn1 must be
     * given the same file to see each other's value.
     */
    public static int getPkn1(SharedPreferences sp) {
        int pk = sp.getInt("pkn1", 0);
        return pk;
    }

    /**
     * pkn2 to pkn10 share this pattern, one key per level.
     */
    public static void setPkn2(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn2", pkn);
        editor.apply();
    }

    public static int getPkn2(SharedPreferences sp) {
        int pk = sp.getInt("pkn2", 0);
        return pk;
    }

    public static void setPkn3(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn3", pkn);
        editor.apply();
    }

    public static int getPkn3(SharedPreferences sp) {
        int pk = sp.getInt("pkn3", 0);
        return pk;
    }

    public static void setPkn4(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn4", pkn);
        editor.apply();
    }

    public static int getPkn4(SharedPreferences sp) {
        int pk = sp.getInt("pkn4", 0);
        return pk;
    }

    public static void setPkn5(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn5", pkn);
        editor.apply();
    }

    public static int getPkn5(SharedPreferences sp) {
        int pk = sp.getInt("pkn5", 0);
        return pk;
    }

    public static void setPkn6(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn6", pkn);
        editor.apply();
    }

    public static int getPkn6(SharedPreferences sp) {
        int pk = sp.getInt("pkn6", 0);
        return pk;
    }

    public static void setPkn7(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn7", pkn);
        editor.apply();
    }

    public static int getPkn7(SharedPreferences sp) {
        int pk = sp.getInt("pkn7", 0);
        return pk;
    }

    public static void setPkn8(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn8", pkn);
        editor.apply();
    }

    public static int getPkn8(SharedPreferences sp) {
        int pk = sp.getInt("pkn8", 0);
        return pk;
    }

    public static void setPkn9(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn9", pkn);
        editor.apply();
    }

    public static int getPkn9(SharedPreferences sp) {
        int pk = sp.getInt("pkn9", 0);
        return pk;
    }

    public static void setPkn10(int pkn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pkn10", pkn);
        editor.apply();
    }

    /**
     * Last of the pkn getters; no key exists for levels above 10.
     */
    public static int getPkn10(SharedPreferences sp) {
        int pk = sp.getInt("pkn10", 0);
        return pk;
    }
    /**
     * Static int fields start at 0 even without an initializer, so pkA, pkB and the count fields
     * below all begin at 0 when the class loads.
     */
    public static int pkA=0;
    public static int pkB=0;
    public static int  countA;
    public static int  countB;
    public static int  countD;
    /**
     * Same write pattern under "szkjn1"; the key carries no file name, so the caller decides which
     * file it lands in.
     */
    public static void setSzkjn1(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn1", sn);
        editor.apply();
    }

    /**
     * Returns 0 until setSzkjn1 has written to the same file.
     */
    public static int getSzkjn1(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn1", 0);
        return szkjn;
    }

    public static void setSzkjn2(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn2", sn);
        editor.apply();
    }

    public static int getSzkjn2(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn2", 0);
        return szkjn;
    }

    public static void setSzkjn3(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn3", sn);
        editor.apply();
    }

    public static int getSzkjn3(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn3", 0);
        return szkjn;
    }

    public static void setSzkjn4(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn4", sn);
        editor.apply();
    }

    public static int getSzkjn4(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn4", 0);
        return szkjn;
    }

    public static void setSzkjn5(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn5", sn);
        editor.apply();
    }

    public static int getSzkjn5(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn5", 0);
        return szkjn;
    }

    public static void setSzkjn6(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn6", sn);
        editor.apply();
    }

    public static int getSzkjn6(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn6", 0);
        return szkjn;
    }

    public static void setSzkjn7(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn7", sn);
        editor.apply();
    }

    public static int getSzkjn7(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn7", 0);
        return szkjn;
    }

    public static void setSzkjn8(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn8", sn);
        editor.apply();
    }

    public static int getSzkjn8(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn8", 0);
        return szkjn;
    }

    public static void setSzkjn9(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn9", sn);
        editor.apply();
    }

    public static int getSzkjn9(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn9", 0);
        return szkjn;
    }

    public static void setSzkjn10(int sn, SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("szkjn10", sn);
        editor.apply();
    }

    /**
     * Highest szkjn level; like every getter here, a missing key reads as 0.
     */
    public static int getSzkjn10(SharedPreferences sp) {
        int szkjn = sp.getInt("szkjn10", 0);
        return szkjn;
    }
}
