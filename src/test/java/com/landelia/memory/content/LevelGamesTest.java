/*
 * Robolectric tests of six level games on a 360×1600 dp screen. Each test seeds a saved level and
 * best with TestState.save, opens the game, plays a win and then a fail, and checks the number and
 * jilu texts and the saved values through TestState.saved. Odd-one-out games share playLevel,
 * which is handed a TestState Key that compares cells. Tap-in-order games share playOrder. setUp
 * clears statics, creates the driver and logs in before any game opens.
 */
package com.landelia.memory.content;

import static com.landelia.memory.shell.TestState.assertColumns;
import static com.landelia.memory.shell.TestState.assertEachGameGated;
import static com.landelia.memory.shell.TestState.assertOneOdd;
import static com.landelia.memory.shell.TestState.evenCell;
import static com.landelia.memory.shell.TestState.launchHome;
import static com.landelia.memory.shell.TestState.oddCell;
import static com.landelia.memory.shell.TestState.save;
import static com.landelia.memory.shell.TestState.saved;
import static com.landelia.memory.shell.TestState.tapNumber;
import static com.landelia.memory.shell.TestState.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.utils;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import com.landelia.memory.shell.TestState.Key;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tab 2's six 关卡 games: saved level and best, a win, a fail, the Lxn4 gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LevelGamesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private AppDriver d;

    @Before
    public void setUp() {
        TestState.resetStatics();
        d = new AppDriver();
        TestState.logIn("0123456789ABCDEF0123456789ABCDEF");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void colourLevelsFromTab2_openAtSavedLevel_winGrowsBoard_failDropsToOneKeepingBest() {
        // Membership is set through utils here because the game is reached through the home
        // screen. The other tests set AppConstant.isVip directly.
        utils.setIsVip(true, ctx);
        save("x9", 9);
        save("jl2", 9);
        launchHome(d, 2500);
        d.tap("注意力");
        d.tap("but8");
        d.top(secaiActivity.class);
        playLevel("x9", "jl2", TestState::colourKey);
    }

    @Test
    public void lookAlikeCharacterLevels_openAtSavedLevel_winAndFail() {
        AppConstant.isVip = true;
        save("x10", 9);
        save("jl3", 9);
        d.start(xiangshiziActivity.class);
        playLevel("x10", "jl3", TestState::textKey);
    }

    @Test
    public void numberLevels_openAtSavedLevel_winAndFail() {
        AppConstant.isVip = true;
        save("x11", 9);
        save("jl4", 9);
        d.start(shuziActivity.class);
        playLevel("x11", "jl4", TestState::textKey);
    }

    @Test
    public void schulteSizes_eachKeepsItsOwnLevelAndBest_winInOrder_failDropsToOne() {
        AppConstant.isVip = true;
        // Board sizes are columns × rows: 7×6 gives 42 cells in 6 columns.
        String[] buttons = {"4×4", "5×5", "6×6", "7×6", "8×6", "9×6"};
        int[] cells = {16, 25, 36, 42, 48, 54};
        int[] columns = {4, 5, 6, 6, 6, 6};
        for (int i = 0; i < 6; i++) {
            // The six sizes get levels and bests 2 to 7 under x12–x17 and sjl1–sjl6. Each board
            // opening at its own level shows the sizes are kept apart.
            save("x" + (12 + i), 2 + i);
            save("sjl" + (1 + i), 2 + i);
        }
        d.start(shuerteHomeActivity.class);
        for (int i = 0; i < 6; i++) {
            d.tap(buttons[i]);
            d.top(shuerteActivity.class);
            assertEquals("第" + (2 + i) + "关", d.text("number"));
            assertEquals("最高纪录：第" + (2 + i) + "关", d.text("jilu"));
            assertSchulteBoard(cells[i], columns[i]);
            // The last size, 9×6, stays open to be played.
            if (i < 5) {
                d.back();
                d.top(shuerteHomeActivity.class);
            }
        }

        tapNumber(d, 1);
        tapNumber(d, 1); // a number tapped twice is ignored
        // Tapping 2 to 54 in order clears all 54 cells.
        for (int n = 2; n <= 54; n++) {
            tapNumber(d, n);
        }
        assertEquals("恭喜您，本关挑战成功！", d.text("text"));
        d.tap("下一关");
        assertNull(d.dialog());
        assertEquals("第8关", d.text("number"));
        assertEquals("最高纪录：第8关", d.text("jilu"));
        assertSchulteBoard(54, 6);
        // Only the 9×6 keys (x17 and sjl6) move to 8, while the others keep 2 + j.
        for (int j = 0; j < 6; j++) {
            int want = j == 5 ? 8 : 2 + j;
            assertEquals("x" + (12 + j), want, saved("x" + (12 + j)));
            assertEquals("sjl" + (1 + j), want, saved("sjl" + (1 + j)));
        }

        tapNumber(d, 1);
        // Skipping 2 is out of order and fails the level.
        tapNumber(d, 3);
        assertEquals("答错了，本关挑战失败！", d.text("text"));
        d.tap("play1");
        assertEquals("第1关", d.text("number"));
        assertEquals("最高纪录：第8关", d.text("jilu"));
        assertEquals(1, saved("x17"));
        assertEquals(8, saved("sjl6"));
        // The failure resets only x17, so x16 keeps 6.
        assertEquals(6, saved("x16"));
        tapNumber(d, 1);
        // On level 1, a correct first tap opens no dialog.
        assertNull(d.dialog());
    }

    @Test
    public void letterOrder_opensAtSavedLevel_lettersTappedInShownOrder_failDropsToOne() {
        // not gated: no membership, no trial
        save("x19", 7);
        save("jl6", 7);
        d.start(zimushunxuActivity.class);
        // "zimu" is the id of the target text, which holds 26 letters laid out in 6 columns.
        playOrder("zimu", 26, 6, "x19", "jl6");
    }

    @Test
    public void characterOrder_opensAtSavedLevel_charactersTappedInShownOrder_failDropsToOne() {
        save("x18", 7);
        save("jl5", 7);
        d.start(wenzishunxuActivity.class);
        playOrder("wenzi", 28, 7, "x18", "jl5");
    }

    @Test
    public void gate_loggedInWithoutMembershipOrTrialPrompts_trialAllowsOneLevel() {
        // shuerteN and shuerteX set a 16-cell board in 4 columns for shuerteActivity.
        data.shuerteN = 16;
        data.shuerteX = 4;
        assertEachGameGated(d, shuerteActivity.class, secaiActivity.class, xiangshiziActivity.class, shuziActivity.class);

        // One trial play is granted.
        utils.setLxn4(1, ctx);
        d.tap(oddCell(d, TestState::textKey));
        assertEquals("恭喜您，本关挑战成功！", d.text("text"));
        // Winning the level spends the trial.
        assertEquals(0, utils.getLxn4(ctx));
        d.tap("下一关");
        d.tap(oddCell(d, TestState::textKey));
        // The next win, with no trial left, shows the membership prompt.
        assertEquals("需要开通会员才能使用", d.text("textView"));
        // x11 is the key numberLevels uses for shuziActivity. It stays 2, so the second win was
        // not recorded.
        assertEquals(2, saved("x11"));
    }

    // ------------------------------------------------------------------ shared scripts

    /** Saved level 9 (best 9): 4 cells; a win → 第10关, 9 cells, best 10; a fail → 第1关, best kept. */
    private void playLevel(String xKey, String jlKey, Key k) {
        assertEquals("第9关", d.text("number"));
        assertEquals("最高纪录：第9关", d.text("jilu"));
        // Level 9 shows 4 cells in 2 columns with exactly one odd cell.
        assertOneOdd(d, k, 4, 2);

        d.tap(oddCell(d, k));
        assertEquals("恭喜您，本关挑战成功！", d.text("text"));
        assertEquals(10, saved(xKey));
        d.tap("下一关");
        assertNull(d.dialog());
        assertEquals("第10关", d.text("number"));
        assertEquals("最高纪录：第10关", d.text("jilu"));
        assertEquals(10, saved(jlKey));
        // Level 10 grows the board to 9 cells in 3 columns.
        assertOneOdd(d, k, 9, 3);

        // Tapping a cell that matches the others fails the level.
        d.tap(evenCell(d, k));
        assertEquals("答错了，本关挑战失败！", d.text("text"));
        d.tap("play1");
        assertNull(d.dialog());
        assertEquals("第1关", d.text("number"));
        assertEquals("最高纪录：第10关", d.text("jilu"));
        assertEquals(1, saved(xKey));
        assertEquals(10, saved(jlKey));
        assertOneOdd(d, k, 4, 2);
    }

    /**
     * Saved level 7 (best 7): the tiles hold the shown target's symbols; tapped in the shown order
     * each hides, the last wins → 第8关; a symbol out of order fails → 第1关, best 8 kept.
     */
    private void playOrder(String targetId, int size, int columns, String xKey, String jlKey) {
        assertEquals("第7关", d.text("number"));
        assertEquals("最高纪录：第7关", d.text("jilu"));
        assertOrderBoard(targetId, size, columns);

        String target = d.text(targetId);
        // Tiles are tapped in the target text's order, and each one hides once tapped.
        for (int i = 0; i < size; i++) {
            View tile = tile(d, String.valueOf(target.charAt(i)));
            d.tap(tile);
            assertEquals(View.INVISIBLE, tile.getVisibility());
        }
        assertEquals("恭喜您，本关挑战成功！", d.text("text"));
        assertEquals(8, saved(xKey));
        d.tap("下一关");
        assertNull(d.dialog());
        assertEquals("第8关", d.text("number"));
        assertEquals("最高纪录：第8关", d.text("jilu"));
        assertOrderBoard(targetId, size, columns);

        target = d.text(targetId);
        d.tap(tile(d, String.valueOf(target.charAt(0))));
        // Skipping the second symbol fails the level.
        d.tap(tile(d, String.valueOf(target.charAt(2))));
        assertEquals("答错了，本关挑战失败！", d.text("text"));
        d.tap("play1");
        assertNull(d.dialog());
        assertEquals("第1关", d.text("number"));
        assertEquals("最高纪录：第8关", d.text("jilu"));
        assertEquals(1, saved(xKey));
        assertEquals(8, saved(jlKey));
        assertOrderBoard(targetId, size, columns);
    }

    // ------------------------------------------------------------------ helpers

    private void assertSchulteBoard(int size, int columns) {
        assertColumns(d, size, columns);
        TestState.assertSchulteBoard(d, size);
    }

    /** The target text holds each tile's symbol once, every tile shown. */
    private void assertOrderBoard(String targetId, int size, int columns) {
        assertColumns(d, size, columns);
        String target = d.text(targetId);
        assertEquals(size, target.length());
        List<String> tiles = new ArrayList<>();
        for (View c : TestState.cells(d)) {
            assertEquals(View.VISIBLE, c.getVisibility());
            tiles.add(((TextView) c).getText().toString());
        }
        for (int i = 0; i < size; i++) {
            // remove takes one tile per target symbol, so a missing or repeated symbol fails.
            assertTrue(target + " vs " + tiles, tiles.remove(String.valueOf(target.charAt(i))));
        }
    }
}
