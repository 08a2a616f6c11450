package com.landelia.memory.content.zhuyili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.homeActivity;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.content.utils_home;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.wxapi.vipActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    private static final String OID = "u7RankRow1";
    private static final String OPENID = "0123456789ABCDEF0123456789ABCDEF";

    private final Context ctx = RuntimeEnvironment.getApplication();
    private AppDriver d;

    @Before
    public void setUp() throws Exception {
        AppConstant.isVip = false;
        AppConstant.hideAd = false;
        utils_home.ActivityVaule = "";
        d = new AppDriver();
        utils.setLogin(true, ctx);
        utils.setOpenid(OPENID, ctx);
        utils.setOid(OID, ctx);
        utils.setName("记友12345678", ctx);
        utils.setUrl("", ctx);
        writeUserRow(499);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void colourRankFromTab2_streakDialogsFifthWinAddsPointAndUpdatesRow() throws Exception {
        utils.setIsVip(true, ctx);
        utils.setAgree(1, ctx.getSharedPreferences("agree", 0));
        utils_zy.setScn(4, ctx.getSharedPreferences("scn", 0));
        d.launch();
        d.advance(2500);
        d.top(homeActivity.class);
        d.tap("注意力");
        d.tap("a");
        d.top(secai_dw.class);

        playRankSet("scn", this::colourKey);

        d.back();
        d.top(homeActivity.class);
        d.tap("用户");
        assertEquals("二段 x0", d.text("leveltextview2"));
    }

    @Test
    public void characterRank_streakDialogsFifthWinAndReset() throws Exception {
        AppConstant.isVip = true;
        utils.setZyNumber(499, ctx);
        utils_zy.setZtn(4, ctx.getSharedPreferences("ztn", 0));
        d.start(ziti_dw.class);
        playRankSet("ztn", this::textKey);
    }

    @Test
    public void numberRank_streakDialogsFifthWinAndReset() throws Exception {
        AppConstant.isVip = true;
        utils.setZyNumber(499, ctx);
        utils_zy.setSzn(4, ctx.getSharedPreferences("szn", 0));
        d.start(shuzi_dw.class);
        playRankSet("szn", this::textKey);
    }

    @Test
    public void schulteRank_inOrderRoundsFifthWinAndWrongNumberResets() throws Exception {
        AppConstant.isVip = true;
        utils.setZyNumber(499, ctx);
        utils_zy.setSen(4, ctx.getSharedPreferences("sen", 0));
        d.start(shuerte_dw.class);
        assertEquals(4, litDots());
        assertSchulteBoard(48);

        // a number tapped twice is ignored; the round ends only at 48
        tapNumber(1);
        tapNumber(1);
        assertNull(d.dialog());
        for (int n = 2; n <= 48; n++) {
            tapNumber(n);
        }
        assertEquals("恭喜您，连续5轮挑战成功!", d.text("text"));
        assertEquals(500, utils.getZyNumber(ctx));
        assertEquals(500, userRow().getInt("zyNumber"));
        assertEquals("二段 x0", d.text("dwtext"));
        assertEquals(0, streak("sen"));
        d.tap("play2");
        assertEquals(0, litDots());
        assertSchulteBoard(48);

        for (int n = 1; n <= 48; n++) {
            tapNumber(n);
        }
        assertEquals("恭喜您，本轮挑战成功！", d.text("text"));
        assertEquals(1, streak("sen"));
        assertEquals(1, litDots());
        d.tap("xiayilun");
        assertNull(d.dialog());
        tapNumber(1);
        tapNumber(3);
        assertEquals("答错了，本轮挑战失败！", d.text("text"));
        d.tap("play1");
        assertNull(d.dialog());
        assertEquals(0, streak("sen"));
        assertEquals(0, litDots());
        tapNumber(1); // a new round starts from 1 again
        assertNull(d.dialog());
    }

    @Test
    public void gate_loggedInWithoutMembershipOrTrialPrompts_trialAllowsOneRound() throws Exception {
        Class<?>[] games = {shuerte_dw.class, secai_dw.class, ziti_dw.class, shuzi_dw.class};
        for (Class<?> g : games) {
            @SuppressWarnings("unchecked")
            Activity a = d.start((Class<Activity>) g);
            d.tap(cells().get(0));
            assertEquals(g.getSimpleName(), "需要开通会员才能使用", d.text("textView"));
            if (g == shuerte_dw.class) {
                d.tap("便宜开通");
                d.top(vipActivity.class);
                d.back();
            } else {
                d.tap("imageView");
            }
            assertNull(d.dialog());
            assertTrue(d.top() == a);
            if (g != shuzi_dw.class) {
                a.finish();
                d.idle();
            }
        }

        utils.setLxn1(1, ctx);
        d.tap(oddCell(this::textKey));
        assertEquals("恭喜您，本轮挑战成功！", d.text("text"));
        assertEquals(0, utils.getLxn1(ctx));
        d.tap("xiayilun");
        d.tap(oddCell(this::textKey));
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
            assertTrue(d.top() == a);
            a.finish();
            d.idle();
        }
    }

    // ------------------------------------------------------------------ the shared round script

    private interface Key {
        Object of(View cell);
    }

    /**
     * With a saved streak of 4 on a fresh screen: right → the fifth: a point, the row, streak 0;
     * 再来一次 → dots cleared; right → round dialog, streak 1; 下一轮 → new board; wrong → failure
     * dialog; 重新挑战 → streak 0.
     */
    private void playRankSet(String key, Key k) throws Exception {
        assertEquals(4, litDots());
        assertOneOdd(k, 36);

        d.tap(oddCell(k));
        assertEquals("恭喜您，连续5轮挑战成功!", d.text("text"));
        assertEquals(5, litDots());
        assertEquals(500, utils.getZyNumber(ctx));
        assertEquals("二段 x0", d.text("dwtext"));
        assertEquals(500, userRow().getInt("zyNumber"));
        assertEquals(0, streak(key));
        d.tap("play2");
        assertNull(d.dialog());
        assertEquals(0, litDots());
        assertOneOdd(k, 36);

        d.tap(oddCell(k));
        assertEquals("恭喜您，本轮挑战成功！", d.text("text"));
        assertEquals(1, streak(key));
        assertEquals(1, litDots());
        d.tap("xiayilun");
        assertNull(d.dialog());
        assertOneOdd(k, 36);

        d.tap(evenCell(k));
        assertEquals("答错了，本轮挑战失败！", d.text("text"));
        d.tap("play1");
        assertNull(d.dialog());
        assertEquals(0, streak(key));
        assertEquals(0, litDots());
        assertOneOdd(k, 36);
        assertEquals(500, utils.getZyNumber(ctx));
    }

    // ------------------------------------------------------------------ helpers

    private int streak(String key) {
        return ctx.getSharedPreferences(key, 0).getInt(key, -1);
    }

    private int litDots() {
        int lit = 0;
        for (int i = 1; i <= 5; i++) {
            Drawable bg = d.view("image" + i).getBackground();
            if (shadowOf(bg).getCreatedFromResId() == R.drawable.yuan1) {
                lit++;
            }
        }
        return lit;
    }

    private List<View> cells() {
        d.advance(40);
        RecyclerView re = d.view("re");
        View[] byPos = new View[re.getAdapter().getItemCount()];
        for (int i = 0; i < re.getChildCount(); i++) {
            View child = re.getChildAt(i);
            int pos = re.getChildAdapterPosition(child);
            if (pos >= 0) {
                byPos[pos] = child.findViewById(R.id.text);
            }
        }
        List<View> out = new ArrayList<>();
        for (View v : byPos) {
            if (v == null) {
                throw new AssertionError("not every cell is laid out");
            }
            out.add(v);
        }
        return out;
    }

    private Object textKey(View cell) {
        return ((TextView) cell).getText().toString();
    }

    private Object colourKey(View cell) {
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    private Map<Object, Integer> counts(Key k) {
        Map<Object, Integer> n = new HashMap<>();
        for (View c : cells()) {
            n.merge(k.of(c), 1, Integer::sum);
        }
        return n;
    }

    private void assertOneOdd(Key k, int size) {
        RecyclerView re = d.view("re");
        assertEquals(size, re.getAdapter().getItemCount());
        assertEquals(6, ((GridLayoutManager) re.getLayoutManager()).getSpanCount());
        Map<Object, Integer> n = counts(k);
        assertEquals(n.toString(), 2, n.size());
        assertTrue(n.toString(), n.containsValue(1) && n.containsValue(size - 1));
    }

    private View oddCell(Key k) {
        Map<Object, Integer> n = counts(k);
        for (View c : cells()) {
            if (n.get(k.of(c)) == 1) {
                return c;
            }
        }
        throw new AssertionError("no odd cell: " + n);
    }

    private View evenCell(Key k) {
        Map<Object, Integer> n = counts(k);
        for (View c : cells()) {
            if (n.get(k.of(c)) > 1) {
                return c;
            }
        }
        throw new AssertionError("no ordinary cell: " + n);
    }

    private void assertSchulteBoard(int size) {
        List<View> cs = cells();
        assertEquals(size, cs.size());
        boolean[] seen = new boolean[size + 1];
        for (View c : cs) {
            seen[Integer.parseInt(((TextView) c).getText().toString())] = true;
        }
        for (int n = 1; n <= size; n++) {
            assertTrue("missing " + n, seen[n]);
        }
    }

    private void tapNumber(int n) {
        for (View c : cells()) {
            if (((TextView) c).getText().toString().equals(String.valueOf(n))) {
                d.tap(c);
                return;
            }
        }
        throw new AssertionError("no cell " + n);
    }

    private File rowFile() {
        return new File(ctx.getFilesDir(), "bmob/user/" + OID + ".json");
    }

    private void writeUserRow(int zy) throws Exception {
        JSONObject row = new JSONObject()
                .put("objectId", OID).put("openid", OPENID).put("name", "记友12345678")
                .put("type", "qq").put("jyNumber", 0).put("zyNumber", zy).put("id", 1)
                .put("createdAt", "2026-01-01 00:00:00").put("updatedAt", "2026-01-01 00:00:00");
        File f = rowFile();
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(row.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject userRow() throws Exception {
        d.idle();
        JSONObject row = new JSONObject(new String(Files.readAllBytes(rowFile().toPath()), StandardCharsets.UTF_8));
        assertNotEquals("2026-01-01 00:00:00", row.getString("updatedAt"));
        return row;
    }
}
