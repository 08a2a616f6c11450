/*
 * Plays the attention tab's four level-based games under Robolectric: colour, character, number
 * and Schulte. Each starts from a saved streak of 4 and a user with 499 points, so one win is the
 * fifth. setUp resets statics, logs in, and writes the user row locally through TestState; userRow
 * later reads it back to prove the win was saved there. The three odd-one-out games share
 * playRankSet, given their streak preference name and a Key that tells cells apart, while the
 * Schulte board has its own in-order script. Apart from the colour test, screens are started
 * directly rather than from home.
 */
package com.landelia.memory.content.zhuyili;

import static com.landelia.memory.shell.TestState.assertEachGameGated;
import static com.landelia.memory.shell.TestState.assertOneOdd;
import static com.landelia.memory.shell.TestState.assertSchulteBoard;
import static com.landelia.memory.shell.TestState.evenCell;
import static com.landelia.memory.shell.TestState.launchHome;
import static com.landelia.memory.shell.TestState.oddCell;
import static com.landelia.memory.shell.TestState.tapNumber;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.homeActivity;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import com.landelia.memory.shell.TestState.Key;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tab 2's four 段位 attention games: streak, result dialogs, the fifth win, the gate, 玩法. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AttentionRankGamesTest {

    /**
     * The row's objectId; it is stored with utils.setOid so that a win updates this row.
     */
    private static final String OID = "u7RankRow1";
    private static final String OPENID = "0123456789ABCDEF0123456789ABCDEF";

    private final Context ctx = RuntimeEnvironment.getApplication();
    private AppDriver d;

    @Before
    public void setUp() throws Exception {
        // Statics are reset before each test, so membership or counts set by an earlier test
        // cannot leak in.
        TestState.resetStatics();
        d = new AppDriver();
        TestState.logIn(OPENID);
        utils.setOid(OID, ctx);
        // 499 points, one short of the 500 a fifth win reaches.
        writeUserRow(499);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void colourRankFromTab2_streakDialogsFifthWinAddsPointAndUpdatesRow() throws Exception {
        utils.setIsVip(true, ctx);
        // The streak is written to the preference file of the same name that streak() reads back.
        utils_zy.setScn(4, ctx.getSharedPreferences("scn", 0));
        launchHome(d, 2500);
        d.tap("注意力");
        d.tap("a");
        d.top(secai_dw.class);

        playRankSet("scn", TestState::colourKey);

        d.back();
        d.top(homeActivity.class);
        d.tap("用户");
        // After the win, the user tab shows 500 points as 二段 x0.
        assertEquals("二段 x0", d.text("leveltextview2"));
    }

    @Test
    public void characterRank_streakDialogsFifthWinAndReset() throws Exception {
        // These screens start without home, so membership and the local point count are set
        // directly.
        AppConstant.isVip = true;
        utils.setZyNumber(499, ctx);
        utils_zy.setZtn(4, ctx.getSharedPreferences("ztn", 0));
        d.start(ziti_dw.class);
        playRankSet("ztn", TestState::textKey);
    }

    @Test
    public void numberRank_streakDialogsFifthWinAndReset() throws Exception {
        AppConstant.isVip = true;
        utils.setZyNumber(499, ctx);
        utils_zy.setSzn(4, ctx.getSharedPreferences("szn", 0));
        d.start(shuzi_dw.class);
        playRankSet("szn", TestState::textKey);
    }

    @Test
    public void schulteRank_inOrderRoundsFifthWinAndWrongNumberResets() throws Exception {
        AppConstant.isVip = true;
        utils.setZyNumber(499, ctx);
        utils_zy.setSen(4, ctx.getSharedPreferences("sen", 0));
        d.start(shuerte_dw.class);
        assertEquals(4, litDots());
        assertSchulteBoard(d, 48);

        // a number tapped twice is ignored; the round ends only at 48
        tapNumber(d, 1);
        tapNumber(d, 1);
        assertNull(d.dialog());
        for (int n = 2; n <= 48; n++) {
            tapNumber(d, n);
        }
        assertEquals("恭喜您，连续5轮挑战成功!", d.text("text"));
        // 499 + 1 = 500, both locally and in the row.
        assertEquals(500, utils.getZyNumber(ctx));
        assertEquals(500, userRow().getInt("zyNumber"));
        assertEquals("二段 x0", d.text("dwtext"));
        assertEquals(0, streak("sen"));
        d.tap("play2");
        assertEquals(0, litDots());
        assertSchulteBoard(d, 48);

        for (int n = 1; n <= 48; n++) {
            tapNumber(d, n);
        }
        assertEquals("恭喜您，本轮挑战成功！", d.text("text"));
        assertEquals(1, streak("sen"));
        assertEquals(1, litDots());
        d.tap("xiayilun");
        assertNull(d.dialog());
        // Tapping 3 right after 1 skips 2, which fails the round.
        tapNumber(d, 1);
        tapNumber(d, 3);
        assertEquals("答错了，本轮挑战失败！", d.text("text"));
        d.tap("play1");
        assertNull(d.dialog());
        assertEquals(0, streak("sen"));
        assertEquals(0, litDots());
        // After 重新挑战 the order restarts, so tapping 1 is right again.
        tapNumber(d, 1); // a new round starts from 1 again
        assertNull(d.dialog());
    }

    @Test
    public void gate_loggedInWithoutMembershipOrTrialPrompts_trialAllowsOneRound() throws Exception {
        // The helper leaves the number game on top, the last class passed, which is why the taps
        // below use textKey and the streak szn.
        assertEachGameGated(d, shuerte_dw.class, secai_dw.class, ziti_dw.class, shuzi_dw.class);

        // One trial round: the win spends it (1 to 0). The next tap brings the membership prompt,
        // and the streak stays at 1.
        utils.setLxn1(1, ctx);
        d.tap(oddCell(d, TestState::textKey));
        assertEquals("恭喜您，本轮挑战成功！", d.text("text"));
        assertEquals(0, utils.getLxn1(ctx));
        d.tap("xiayilun");
        d.tap(oddCell(d, TestState::textKey));
        assertEquals("需要开通会员才能使用", d.text("textView"));
        assertEquals(1, streak("szn"));
    }

    @Test
    public void rules_eachRankScreensPlayShowsItsOwnRules() {
        Class<?>[] games = {secai_dw.class, ziti_dw.class, shuzi_dw.class, shuerte_dw.class};
        String[] titles = {"找不同色玩法：", "找不同字玩法：", "找不同数字玩法：", "舒尔特玩法："};
        for (int i = 0; i < games.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = d.start((Class<Activity>) games[i]);
            d.tap("玩法");
            d.top(guize.class);
            assertEquals(titles[i], d.text("titleView"));
            assertTrue(d.text("textView1").length() > 0);
            d.back();
            // Back from the rules must return to the same instance; it is then finished and left
            // to settle before the next game starts.
            assertTrue(d.top() == a);
            a.finish();
            d.idle();
        }
    }

    // ------------------------------------------------------------------ the shared round script

    /**
     * With a saved streak of 4 on a fresh screen: right → the fifth: a point, the row, streak 0;
     * 再来一次 → dots cleared; right → round dialog, streak 1; 下一轮 → new board; wrong → failure
     * dialog; 重新挑战 → streak 0.
     */
    private void playRankSet(String key, Key k) throws Exception {
        // Runs on whichever game is on top; key must name that game's streak preference, and k
        // must tell its odd cell apart.
        assertEquals(4, litDots());
        assertOneOdd(d, k, 36, 6);

        d.tap(oddCell(d, k));
        assertEquals("恭喜您，连续5轮挑战成功!", d.text("text"));
        assertEquals(5, litDots());
        assertEquals(500, utils.getZyNumber(ctx));
        assertEquals("二段 x0", d.text("dwtext"));
        assertEquals(500, userRow().getInt("zyNumber"));
        assertEquals(0, streak(key));
        // 再来一次 after the fifth win clears all five dots.
        d.tap("play2");
        assertNull(d.dialog());
        assertEquals(0, litDots());
        assertOneOdd(d, k, 36, 6);

        d.tap(oddCell(d, k));
        assertEquals("恭喜您，本轮挑战成功！", d.text("text"));
        assertEquals(1, streak(key));
        assertEquals(1, litDots());
        d.tap("xiayilun");
        assertNull(d.dialog());
        assertOneOdd(d, k, 36, 6);

        d.tap(evenCell(d, k));
        assertEquals("答错了，本轮挑战失败！", d.text("text"));
        d.tap("play1");
        assertNull(d.dialog());
        assertEquals(0, streak(key));
        assertEquals(0, litDots());
        assertOneOdd(d, k, 36, 6);
        // A failed round takes no points back.
        assertEquals(500, utils.getZyNumber(ctx));
    }

    // ------------------------------------------------------------------ helpers

    private int streak(String key) {
        // The streak is the integer saved under the game's preference name.
        return TestState.saved(key);
    }

    private int litDots() {
        int lit = 0;
        for (int i = 1; i <= 5; i++) {
            Drawable bg = d.view("image" + i).getBackground();
            // Robolectric records which resource a drawable came from. A dot counts as lit when
            // its background came from yuan1, so lit, lit, unlit, unlit, unlit gives 2.
            if (shadowOf(bg).getCreatedFromResId() == R.drawable.yuan1) {
                lit++;
            }
        }
        return lit;
    }

    private void writeUserRow(int zy) throws Exception {
        JSONObject row = new JSONObject()
                .put("objectId", OID).put("openid", OPENID).put("name", "记友12345678")
                .put("type", "qq").put("jyNumber", 0).put("zyNumber", zy).put("id", 1)
                .put("createdAt", "2026-01-01 00:00:00").put("updatedAt", "2026-01-01 00:00:00");
        TestState.writeRow("user", OID, row);
    }

    private JSONObject userRow() throws Exception {
        d.idle();
        JSONObject row = TestState.readRow("user", OID);
        // Must differ from the seeded updatedAt, which proves the app wrote the row back; the idle
        // step first lets pending writes finish.
        assertNotEquals("2026-01-01 00:00:00", row.getString("updatedAt"));
        return row;
    }
}
