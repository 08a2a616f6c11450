package com.landelia.memory.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.homeActivity;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.data;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.wxapi.vipActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * What tests set up and read around the {@link AppDriver}: the app's static state put back to its
 * declared defaults, saved preferences and the signed-in user, the way from the launcher to the
 * home screen, rows of the Bmob stand-in's store, and the grids of the find-the-odd-cell and
 * 舒尔特 games. Call it on Robolectric's main thread, as AppDriver.
 */
public final class TestState {

    /** The name a signed-in test user goes by. */
    private static final String USER_NAME = "记友12345678";

    private TestState() {
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---------------------------------------------------------------- static state

    /**
     * Puts the statics that screens and tests change (AppConstant, data.vaule,
     * utils_home.ActivityVaule) back to the values they are declared with, since one test
     * class's classes may serve the next.
     */
    public static void resetStatics() {
        AppConstant.isVip = false;
        AppConstant.isGuoqi = false;
        AppConstant.hideAd = false;
        AppConstant.isUp = false;
        AppConstant.isUpForce = false;
        AppConstant.upVersion = 0;
        AppConstant.upType = "";
        AppConstant.upText = "";
        AppConstant.upUrl = "";
        AppConstant.setValue = "";
        AppConstant.priceArray = new String[0];
        AppConstant.shareUrl = "www";
        AppConstant.tongZhi = "";
        AppConstant.linkShow = "1";
        AppConstant.linkText = "-;-;-";
        AppConstant.wentiText1 = "";
        AppConstant.wentiText2 = "";
        AppConstant.qudao = "";
        AppConstant.hideValue = "0";
        AppConstant.adShow = "0";
        AppConstant.clickValue = 0;
        data.vaule = "-jyNumber";
        utils_home.ActivityVaule = "";
    }

    // ---------------------------------------------------------------- preferences and the user

    /** The consent dialog (隐私政策, 用户协议) was agreed to on an earlier start. */
    public static void agreeToTerms() {
        utils.setAgree(1, app().getSharedPreferences("agree", 0));
    }

    /** Saves an int under {@code key} in the preferences file of the same name, as the games keep levels and streaks. */
    public static void save(String key, int value) {
        app().getSharedPreferences(key, 0).edit().putInt(key, value).commit();
    }

    /** Saves a string under {@code key} in the preferences file of the same name, as the drills keep their settings. */
    public static void save(String key, String value) {
        app().getSharedPreferences(key, 0).edit().putString(key, value).commit();
    }

    /** The int saved under {@code key} in the preferences file of the same name, -1 if none. */
    public static int saved(String key) {
        return app().getSharedPreferences(key, 0).getInt(key, -1);
    }

    /** Signed in with that openid, named {@link #USER_NAME}, without a picture. */
    public static void logIn(String openid) {
        utils.setLogin(true, app());
        utils.setOpenid(openid, app());
        utils.setName(USER_NAME, app());
        utils.setUrl("", app());
    }

    // ---------------------------------------------------------------- starting

    /** {@link #launchHome(AppDriver, long)} with 2100 ms, just past the splash's 2 seconds. */
    public static homeActivity launchHome(AppDriver d) {
        return launchHome(d, 2100);
    }

    /**
     * With the consent agreed to: launches the app, lets {@code splashMs} of the main looper's clock
     * pass (the ad stand-in never fills) and returns the home screen, which must then be on top.
     */
    public static homeActivity launchHome(AppDriver d, long splashMs) {
        agreeToTerms();
        d.launch();
        d.advance(splashMs);
        return d.top(homeActivity.class);
    }

    // ---------------------------------------------------------------- the Bmob stand-in's store

    /** Where the Bmob stand-in keeps its tables: system property bmob.store.dir, else filesDir/bmob. */
    public static File storeRoot() {
        String store = System.getProperty("bmob.store.dir");
        return store != null && !store.isEmpty() ? new File(store) : new File(app().getFilesDir(), "bmob");
    }

    /** Writes a row of a table of the store, as the stand-in would have saved it. */
    public static void writeRow(String table, String objectId, JSONObject row) throws Exception {
        File dir = new File(storeRoot(), table);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, objectId + ".json"))) {
            out.write(row.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Reads a row of a table of the store. */
    public static JSONObject readRow(String table, String objectId) throws Exception {
        File f = new File(new File(storeRoot(), table), objectId + ".json");
        return new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- game grids

    /** What tells a cell from the others (its text, its colour). */
    public interface Key {
        Object of(View cell);
    }

    public static Object textKey(View cell) {
        return ((TextView) cell).getText().toString();
    }

    public static Object colourKey(View cell) {
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    /** The text views of the game grid's (RecyclerView re) cells, in order; see {@link AppDriver#cells}. */
    public static List<View> cells(AppDriver d) {
        return d.cells("re", "text");
    }

    /** How many cells have each key. */
    public static Map<Object, Integer> counts(AppDriver d, Key k) {
        Map<Object, Integer> n = new HashMap<>();
        for (View c : cells(d)) {
            n.merge(k.of(c), 1, Integer::sum);
        }
        return n;
    }

    /** The grid has {@code size} cells in {@code columns} columns. */
    public static void assertColumns(AppDriver d, int size, int columns) {
        RecyclerView re = d.view("re");
        assertEquals(size, re.getAdapter().getItemCount());
        assertEquals(columns, ((GridLayoutManager) re.getLayoutManager()).getSpanCount());
    }

    /** The grid has {@code size} cells in {@code columns} columns, all alike but one. */
    public static void assertOneOdd(AppDriver d, Key k, int size, int columns) {
        assertColumns(d, size, columns);
        Map<Object, Integer> n = counts(d, k);
        assertEquals(n.toString(), 2, n.size());
        assertTrue(n.toString(), n.containsValue(1) && n.containsValue(size - 1));
    }

    /** The one cell unlike the others. */
    public static View oddCell(AppDriver d, Key k) {
        Map<Object, Integer> n = counts(d, k);
        for (View c : cells(d)) {
            if (n.get(k.of(c)) == 1) {
                return c;
            }
        }
        throw new AssertionError("no odd cell: " + n);
    }

    /** A cell like the others. */
    public static View evenCell(AppDriver d, Key k) {
        Map<Object, Integer> n = counts(d, k);
        for (View c : cells(d)) {
            if (n.get(k.of(c)) > 1) {
                return c;
            }
        }
        throw new AssertionError("no ordinary cell: " + n);
    }

    /** A 舒尔特 board: {@code size} cells holding the numbers 1 to size. */
    public static void assertSchulteBoard(AppDriver d, int size) {
        List<View> cs = cells(d);
        assertEquals(size, cs.size());
        boolean[] seen = new boolean[size + 1];
        for (View c : cs) {
            seen[Integer.parseInt(((TextView) c).getText().toString())] = true;
        }
        for (int n = 1; n <= size; n++) {
            assertTrue("missing " + n, seen[n]);
        }
    }

    /** The shown cell holding that text. */
    public static View tile(AppDriver d, String text) {
        for (View c : cells(d)) {
            if (c.getVisibility() == View.VISIBLE && ((TextView) c).getText().toString().equals(text)) {
                return c;
            }
        }
        throw new AssertionError("no shown cell " + text);
    }

    /** Taps the shown cell holding the number {@code n}. */
    public static void tapNumber(AppDriver d, int n) {
        d.tap(tile(d, String.valueOf(n)));
    }

    /**
     * Signed in without membership or trial: each game, started in turn, answers a tap on a cell
     * with the membership prompt, which closes again: on the first game by 便宜开通 (the membership
     * screen, then back), on the others by its close image. Each game but the last is finished
     * afterwards, so the last stays on top.
     */
    public static void assertEachGameGated(AppDriver d, Class<?>... games) {
        for (Class<?> g : games) {
            @SuppressWarnings("unchecked")
            Activity a = d.start((Class<Activity>) g);
            d.tap(cells(d).get(0));
            assertEquals(g.getSimpleName(), "需要开通会员才能使用", d.text("textView"));
            if (g == games[0]) {
                d.tap("便宜开通");
                d.top(vipActivity.class);
                d.back();
            } else {
                d.tap("imageView");
            }
            assertNull(d.dialog());
            assertTrue(d.top() == a);
            if (g != games[games.length - 1]) {
                a.finish();
                d.idle();
            }
        }
    }
}
