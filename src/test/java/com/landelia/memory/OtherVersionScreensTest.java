/*
 * Drives three game screens that are started directly through AppDriver: N-back, the older 数字空间
 * and 字体颜色. For N-back, the test advances the clock and reads the lit cell off the yanse1..yanse9
 * backgrounds, then answers by how that cell relates to the one before it. For 数字空间, it reads the
 * answer from the adapter's szkjData and taps the cells in number order. For 字体颜色, it maps each
 * tile's text colour to an answer button through INK. Grid cells come through cell, which advances
 * a frame first, because findViewByPosition only returns rows that are laid out.
 */
package com.landelia.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.landelia.memory.content.shuzikongjianActivity;
import com.landelia.memory.content.shuzikongjianData;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.content.ziticolorActivity;
import com.landelia.memory.shell.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screens of other versions that nothing starts (issue 8): N-back, the older 数字空间 and 字体颜色,
 * each started directly. A tall screen keeps every grid cell laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class OtherVersionScreensTest {

    /** N-back answers by relation: 0 same place, 1 same colour, 2 both the same, 3 both different. */
    private static final String[] ANSWER = {"位置相同", "颜色相同", "全部相同", "全部不同"};

    /** 字体颜色 buttons a..h and the ink colour and name each answers, as the layout has them. */
    private static final String[] BUTTON = {"a", "b", "c", "d", "e", "f", "g", "h"};
    /**
     * One index ties the three tables together: INK[i] is the text colour that BUTTON[i] answers,
     * and NAMES.charAt(i) is the word for that colour. indexOf turns a colour back into this index
     * and fails the test for any colour not in the table.
     */
    private static final int[] INK = {0xFFFF0000, 0xFF0000FF, 0xFF008000, 0xFF800080,
            0xFF000000, 0xFFFFC0CB, 0xFFFFA500, 0xFF8B4513};
    /**
     * Eight characters, one per INK entry. A tile's word must be one of them and must not be the
     * character at its own ink's index.
     */
    private static final String NAMES = "红蓝绿紫黑粉橙褐";

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own driver and
     * no screen stack carries over.
     */
    private final AppDriver driver = new AppDriver();

    // ------------------------------------------------------------------ N-back

    @Test
    public void nbackRulesDialogAndTheBackNumberIsKept() {
        // A first start shows back number 1. The test then checks that + and − change it and that
        // the value outlives the activity instance.
        driver.start(NbackActivity.class);
        assertEquals("1", driver.text("backNumber"));

        // 玩法 must open an nbackDialog. Tapping the first child of its content view closes it, so
        // the whole content acts as the close target.
        driver.tap("玩法");
        Dialog rules = driver.dialog();
        assertTrue(String.valueOf(rules), rules instanceof nbackDialog);
        driver.tap(((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0));
        assertNull(driver.dialog());

        driver.tap("+");
        assertEquals("2", driver.text("backNumber"));
        // Back ends the screen, and a new start still shows 2, so the value is kept outside this
        // activity instance.
        driver.back();
        driver.start(NbackActivity.class);
        assertEquals("2", driver.text("backNumber"));
        // Two taps of − from 2 give 1, not 0, so 1 is the floor.
        driver.tap("−");
        driver.tap("−");
        assertEquals("1", driver.text("backNumber"));
        driver.back();
        driver.start(NbackActivity.class);
        assertEquals("1", driver.text("backNumber"));
    }

    @Test
    public void nbackScoresOneAnswerPerCellByItsRelationToThePreviousOne() {
        // Playing shows a first cell at once; it has no predecessor and is never answered. From
        // then on, each advance(1500) from a blank board lands on a lit cell, and each
        // advance(2000) after answering lands on a blank board again.
        driver.start(NbackActivity.class);
        driver.tap("playView");
        int[] prev = lit();
        driver.advance(1500);
        driver.tap("全部相同"); // during a blank: not counted
        // Every round answers with the true relation, so right goes up by one per round and noView
        // must stay at 0 throughout.
        int right = 0;
        for (int k = 0; k < 16; k++) {
            driver.advance(1500);
            int[] now = lit();
            // The comparison is with the cell shown just before, which is the 1-back rule for the
            // default back number.
            int rel = relation(prev, now);
            driver.tap(ANSWER[rel]);
            driver.tap(ANSWER[(rel + 1) % 4]); // a second answer to the same cell: not counted
            right++;
            assertEquals("正确：" + right, driver.text("yesView"));
            assertEquals("错误：0", driver.text("noView"));
            prev = now;
            driver.advance(2000);
            assertNull(lit());
        }
        // (rel + 2) % 4 can never equal rel, so this answer is always wrong: noView becomes 1 and
        // yesView keeps the 16.
        driver.advance(1500);
        driver.tap(ANSWER[(relation(prev, lit()) + 2) % 4]);
        assertEquals("正确：" + right, driver.text("yesView"));
        assertEquals("错误：1", driver.text("noView"));

        // recreate replaces the activity mid-round. The old instance's handler must no longer hold
        // its runnable, otherwise the round timer would keep firing for a screen that is gone.
        NbackActivity old = (NbackActivity) driver.top();
        driver.recreate(); // a rotation mid-round: the old screen's loop ends with it
        assertFalse(old.handler.hasCallbacks(old.runnable));
    }

    /** {position 0..8, colour drawable} of the one lit cell, or null when the board is blank. */
    private int[] lit() {
        // Position p maps to view yanse(p+1). Any background other than yanse_null marks the lit
        // cell, and finding a second one fails the test.
        int[] found = null;
        for (int p = 0; p < 9; p++) {
            int res = backgroundOf(driver.view("yanse" + (p + 1)));
            if (res != R.drawable.yanse_null) {
                assertNull("only one cell is lit at a time", found);
                found = new int[] {p, res};
            }
        }
        return found;
    }

    /**
     * Returns the ANSWER index. Same place and colour gives 2, only place gives 0, only colour
     * gives 1, neither gives 3. For example, {4, A} then {4, B} gives 0, which is 位置相同.
     */
    private static int relation(int[] prev, int[] now) {
        assertTrue("a cell is lit", prev != null && now != null);
        boolean place = prev[0] == now[0];
        boolean colour = prev[1] == now[1];
        return place && colour ? 2 : place ? 0 : colour ? 1 : 3;
    }

    // ------------------------------------------------------------------ 数字空间 (old)

    @Test
    public void shuzikongjianHidesTheNumbersAndTappingThemInOrderWinsTheLevel() {
        // A fresh start is level 1 with best 1. The board has 63 cells in 7 columns, which is 9
        // full rows.
        shuzikongjianActivity a = driver.start(shuzikongjianActivity.class);
        assertEquals("第1关", driver.text("number"));
        assertEquals("最高纪录：第1关", driver.text("jilu"));
        assertEquals(63, a.mAdapter.getItemCount());
        assertEquals(7, ((GridLayoutManager) a.mRecyclerView.getLayoutManager()).getSpanCount());
        // numbered fails unless the visible numbers are exactly 1..n, so at.get(k - 1) is the grid
        // position of number k.
        List<Integer> at = numbered(a);
        int n = at.size();
        assertTrue("8 to 12 numbers: " + n, n >= 8 && n <= 12);
        for (int k = 1; k <= n; k++) {
            assertEquals(String.valueOf(k), cell(a, at.get(k - 1)).getText().toString());
        }

        // play hides itself and shows tishi, and every number cell is blanked, so the taps below
        // must be made by position.
        driver.tap("play");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tishi).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.play).getVisibility());
        for (int k = 1; k <= n; k++) {
            assertEquals("", cell(a, at.get(k - 1)).getText().toString());
        }
        // No dialog may appear before the last correct tap. The win dialog comes only after number
        // n.
        for (int k = 1; k <= n; k++) {
            assertNull(driver.dialog());
            driver.tap(cell(a, at.get(k - 1)));
        }
        assertEquals("恭喜您，本关挑战成功！", driver.text("text"));
        // xiayilun raises the level and the best to 2 and writes both to the x8 and jl1 preference
        // files, which utils_home reads back.
        driver.tap("xiayilun");

        assertNull(driver.dialog());
        assertEquals("第2关", driver.text("number"));
        assertEquals("最高纪录：第2关", driver.text("jilu"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.play).getVisibility());
        assertEquals(2, utils_home.getX8(a.getSharedPreferences("x8", 0)));
        assertEquals(2, utils_home.getjl1(a.getSharedPreferences("jl1", 0)));
        // Reading the adapter again shows that level 2 dealt a fresh set of 8 to 12 numbers.
        int m = numbered(a).size();
        assertTrue("a new board: " + m, m >= 8 && m <= 12);
    }

    @Test
    public void shuzikongjianAWrongTapLosesTheLevelButKeepsTheBest() {
        // Level and best are both seeded at 3 in the same preference files before the start, so
        // the screen opens on level 3.
        Context app = RuntimeEnvironment.getApplication();
        utils_home.setX8(3, app.getSharedPreferences("x8", 0));
        utils_home.setjl1(3, app.getSharedPreferences("jl1", 0));
        shuzikongjianActivity a = driver.start(shuzikongjianActivity.class);
        assertEquals("第3关", driver.text("number"));
        List<Integer> at = numbered(a);

        // Before play, a cell tap only toasts. It neither scores nor opens a dialog.
        driver.tap(cell(a, at.get(0)));
        assertEquals("请点击“我记好了”", driver.toast());
        assertNull(driver.dialog());
        driver.tap("play");
        // Number 1 is right, and tapping it again changes nothing. Tapping number 3 while 2 is
        // still expected loses the level.
        driver.tap(cell(a, at.get(0)));
        driver.tap(cell(a, at.get(0))); // a number already found: ignored
        assertNull(driver.dialog());
        driver.tap(cell(a, at.get(2)));
        assertEquals("答错了，本关挑战失败！", driver.text("text"));

        // Retrying drops the level to 1 and writes 1 to x8. The best shown and stored in jl1 stays
        // at 3, so a loss never lowers the record.
        driver.tap("重新挑战");
        assertNull(driver.dialog());
        assertEquals("第1关", driver.text("number"));
        assertEquals("最高纪录：第3关", driver.text("jilu"));
        assertEquals(1, utils_home.getX8(a.getSharedPreferences("x8", 0)));
        assertEquals(3, utils_home.getjl1(a.getSharedPreferences("jl1", 0)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.play).getVisibility());

        // Retrying deals a new board, so positions are read again. Tapping number 2 first is
        // wrong, which brings the loss dialog back, and its 退出 closes the screen with nothing left
        // beneath it.
        at = numbered(a);
        driver.tap("play");
        driver.tap(cell(a, at.get(1)));
        driver.tap("退出");
        assertTrue(a.isFinishing());
        assertNull(driver.top());
    }

    /** Grid positions of the numbered cells, those of 1, 2, ... n in that order. */
    private static List<Integer> numbered(shuzikongjianActivity a) {
        // For k = 1, 2, ..., finds the single visible cell holding k and stops at the first k not
        // found. It then checks that the number of visible cells equals the count found, so a
        // board showing 1, 2, 4 fails instead of quietly stopping at 2.
        List<shuzikongjianData> cells = a.mAdapter.szkjData;
        List<Integer> at = new ArrayList<>();
        for (int k = 1; ; k++) {
            int found = -1;
            for (int p = 0; p < cells.size(); p++) {
                if (!cells.get(p).getYincang() && cells.get(p).getShuzi() == k) {
                    assertEquals("number " + k + " once", -1, found);
                    found = p;
                }
            }
            if (found < 0) {
                break;
            }
            at.add(found);
        }
        int shown = 0;
        for (shuzikongjianData c : cells) {
            shown += c.getYincang() ? 0 : 1;
        }
        assertEquals("the numbers are 1..n", shown, at.size());
        return at;
    }

    // ------------------------------------------------------------------ 字体颜色

    @Test
    public void ziticolorAnswersInkTileByTileAndThenStartsTheNextLevel() {
        // Level 1 has 4 tiles.
        ziticolorActivity a = driver.start(ziticolorActivity.class);
        assertEquals("第1关", driver.text("number"));
        assertEquals(4, a.mAdapter.getItemCount());
        // For each tile: its word is one of NAMES but not its own ink's name, and the active tile
        // has bg_ztc1. The right button turns the tile to bg_ztc and moves bg_ztc1 to the next
        // tile. The level holds until the fourth tile is answered.
        for (int t = 0; t < 4; t++) {
            TextView tile = cell(a, t);
            int ink = indexOf(tile.getCurrentTextColor());
            assertTrue(tile.getText().length() == 1 && NAMES.contains(tile.getText()));
            assertNotEquals("the word is not its ink", NAMES.charAt(ink), tile.getText().charAt(0));
            assertEquals(R.drawable.bg_ztc1, backgroundOf(tile));
            driver.tap(BUTTON[ink]);
            if (t < 3) {
                assertEquals(R.drawable.bg_ztc, backgroundOf(cell(a, t)));
                assertEquals(R.drawable.bg_ztc1, backgroundOf(cell(a, t + 1)));
                assertEquals("第1关", driver.text("number"));
            }
        }
        // The fourth right answer starts level 2 with 4 new tiles, all back on bg_ztc1.
        assertEquals("第2关", driver.text("number"));
        assertEquals(4, a.mAdapter.getItemCount());
        for (int t = 0; t < 4; t++) {
            assertEquals(R.drawable.bg_ztc1, backgroundOf(cell(a, t)));
        }
    }

    @Test
    public void ziticolorIgnoresAWrongInkAndGrowsTheBoardFromLevelTen() {
        ziticolorActivity a = driver.start(ziticolorActivity.class);
        int ink = indexOf(cell(a, 0).getCurrentTextColor());
        // (ink + 1) % 8 always names another button; for example, ink 7 wraps to button a. A wrong
        // button leaves the tile unsolved and still active.
        driver.tap(BUTTON[(ink + 1) % 8]);
        assertFalse(a.mAdapter.ztcData.get(0).getIssuccess());
        assertEquals(R.drawable.bg_ztc1, backgroundOf(cell(a, 0)));
        driver.tap(BUTTON[ink]);
        assertTrue(a.mAdapter.ztcData.get(0).getIssuccess());
        assertFalse(a.mAdapter.ztcData.get(1).getIssuccess());

        // Each row is {level, tiles, columns}. Levels 9 and 10 show the board growing from 4 tiles
        // in 2 columns to 9 in 3. Levels 19 and 20 show it growing from 9 to 16 in 4.
        int[][] sizes = {{9, 4, 2}, {10, 9, 3}, {19, 9, 3}, {20, 16, 4}};
        for (int[] s : sizes) {
            // Plays right answers until the target level. The active tile's colour string is read
            // at a.index, everything after its first character is parsed as hex, and 0xFF000000
            // makes it opaque so indexOf can match it. For example, 0000FF becomes 0xFF0000FF,
            // which is button b.
            while (!("第" + s[0] + "关").equals(driver.text("number"))) {
                String color = a.mAdapter.ztcData.get(a.index).getColor();
                driver.tap(BUTTON[indexOf(0xFF000000 | Integer.parseInt(color.substring(1), 16))]);
            }
            assertEquals("level " + s[0], s[1], a.mAdapter.getItemCount());
            assertEquals("level " + s[0], s[2],
                    ((GridLayoutManager) a.mRecyclerView.getLayoutManager()).getSpanCount());
        }
    }

    private static int indexOf(int ink) {
        for (int i = 0; i < INK.length; i++) {
            if (INK[i] == ink) {
                return i;
            }
        }
        throw new AssertionError("not an ink colour: " + Integer.toHexString(ink));
    }

    // ------------------------------------------------------------------ helpers

    /** The text view of a grid cell, after a frame has laid out the grid. */
    private TextView cell(Activity a, int position) {
        // The 20 ms step runs a pending frame, so a grid a tap has just rebuilt is laid out before
        // the position lookup.
        driver.advance(20);
        RecyclerView re = a.findViewById(R.id.re);
        return re.getLayoutManager().findViewByPosition(position).findViewById(R.id.text);
    }

    /** The drawable resource a view's background was loaded from. */
    private static int backgroundOf(View v) {
        // Robolectric's drawable shadow keeps the resource id a drawable was created from, so
        // backgrounds can be compared by resource.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }
}
