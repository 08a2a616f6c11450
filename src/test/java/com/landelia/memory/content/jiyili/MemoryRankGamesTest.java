/*
 * Drives the memory tab's four level-based games under Robolectric. Tiles a to d each open a level
 * picker, a level opens that game, and each test plays by reading the board before 我记好了 and then
 * tapping the answers. Login, membership, trial rounds and saved streaks are set through TestState
 * and utils before home(). Progress is read back with TestState.saved under keys such as szkjn2,
 * ssn1, wzn1 and pkn1, where the game prefix is followed by the level number. The board helpers
 * all read the RecyclerView re of the activity on top, so they work only while a game screen is
 * showing.
 */
package com.landelia.memory.content.jiyili;

import static com.landelia.memory.shell.TestState.save;
import static com.landelia.memory.shell.TestState.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.landelia.memory.R;
import com.landelia.memory.app.homeActivity;
import com.landelia.memory.app.jieguoDialog;
import com.landelia.memory.app.utils;
import com.landelia.memory.content.guize;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.user;
import com.landelia.memory.wxapi.vipActivity;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.SaveListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Tab 记忆力's four 段位 games (issue 6): the level picker, each game at a level, the round result
 * dialog, progress kept per level, the fifth round's points, the membership/trial gate and 玩法.
 * A tall screen so that the whole 63-cell grid is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MemoryRankGamesTest {

    /**
     * Openid used for both the login and the seeded server user, so the two refer to the same
     * account.
     */
    private static final String OPENID = "0123456789abcdef0123456789abcdef";
    /**
     * The picker must show all ten labels. The number in a label is the one in the progress key:
     * 难度二 saves szkjn2 and 难度三 saves szkjn3.
     */
    private static final String[] LEVELS =
            {"难度一", "难度二", "难度三", "难度四", "难度五", "难度六", "难度七", "难度八", "难度九", "难度十"};

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AppDriver d = new AppDriver();

    // ------------------------------------------------------------------ job 1: level picker

    @Test
    public void eachTileOpensItsLevelPickerAndALevelAsksAGuestToLogIn() {
        // No login is set up here, so the player is a guest; the picker opens, but choosing a
        // level asks them to log in.
        home();
        String[][] tiles = {{"a", "数字空间"}, {"b", "瞬时记忆"}, {"c", "位置记忆"}, {"d", "扑克记忆"}};
        for (String[] tile : tiles) {
            d.tap(tile[0]);
            d.top(dengjiActivity.class);
            assertEquals(tile[1], d.text("textview"));
            for (String level : LEVELS) {
                assertNotNull(level, d.findByText(level));
            }
            d.back();
            d.top(homeActivity.class);
        }

        d.tap("c");
        d.tap("难度五");
        d.top(dengjiActivity.class);
        assertEquals("请您先登录账号", d.text("textView"));
        d.tap("立即登录");
        d.top(loginActivity.class);
    }

    // ------------------------------------------------------------------ job 2: the four games

    @Test
    public void numberSpaceShowsTheLevelsNumbersAndTappingThemInOrderWinsARound() {
        member();
        home();
        szkj_dw game = game("a", "难度二", szkj_dw.class);
        assertEquals("数字空间（难度二）", d.text("titleView"));
        // +N is what a fifth win at level N adds to the points; the level-three test below
        // confirms +3 turning 1200 into 1203.
        assertEquals("+2", d.text("beishu"));

        // Memorise: level 2 shows the numbers 1..10.
        Map<Integer, Integer> where = numbers();
        assertEquals(10, where.size());
        // This tap only shows a toast and is not taken as an answer, since number 1 is tapped
        // again below and the round still succeeds.
        d.tap(cell(where.get(1)).findViewById(R.id.text));
        assertEquals("请点击“我记好了”", d.toast());

        d.tap("我记好了");
        // 我记好了 blanks every number, which is why the positions must be read into where beforehand.
        assertEquals("", ((TextView) cell(where.get(1)).findViewById(R.id.text)).getText().toString());
        for (int n = 1; n <= 10; n++) {
            // Checking for a dialog before each tap proves the round is not decided before the
            // tenth number.
            assertNull("dialog before " + n, d.dialog());
            d.tap(cell(where.get(n)).findViewById(R.id.text));
        }
        assertEquals("恭喜您，本轮挑战成功！", result());
        assertEquals(1, filledDots(game));
        // One win saves a streak of 1 under this level's key.
        assertEquals(1, saved("szkjn2"));

        // 下一轮 starts a new board but keeps the streak, so the single dot stays filled.
        d.tap("下一轮");
        assertNull(d.dialog());
        assertNotNull(d.findByText("我记好了"));
        assertEquals(1, filledDots(game));
    }

    @Test
    public void instantMemoryAddsAnIconPerRightTapUntilTheLevelsTarget() {
        member();
        home();
        ssjy_dw game = game("b", "难度一", ssjy_dw.class);
        assertEquals("瞬时记忆（难度一）", d.text("titleView"));

        // Level 1's round is 6 icons (utils_jy.targetNumber): each time, tap the one picture not seen before.
        Set<Drawable.ConstantState> seen = new HashSet<>();
        for (int k = 1; k <= 6; k++) {
            assertNull("dialog at " + k, d.dialog());
            List<ImageView> shown = shownImages();
            // The k-th step shows k icons (1, 2 … 6), and exactly one of them is new.
            assertEquals(k, shown.size());
            ImageView newest = null;
            for (ImageView iv : shown) {
                if (!seen.contains(iv.getDrawable().getConstantState())) {
                    assertNull("two new pictures", newest);
                    newest = iv;
                }
            }
            assertNotNull("no new picture", newest);
            seen.add(newest.getDrawable().getConstantState());
            d.tap(newest);
        }
        assertEquals("恭喜您，本轮挑战成功！", result());
        assertEquals(1, filledDots(game));
        assertEquals(1, saved("ssn1"));

        d.tap("下一轮");
        // After a win the next round starts again from a single icon.
        assertEquals(1, shownImages().size());
    }

    @Test
    public void positionMemoryHidesThePicturesAndFindingTheTargetsWinsARound() {
        member();
        home();
        wzjy_dw game = game("c", "难度一", wzjy_dw.class);
        assertEquals("位置记忆（难度一）", d.text("titleView"));

        // Level 1 (deng1): three pictures, two cells each.
        Map<Integer, Drawable.ConstantState> pictures = new HashMap<>();
        for (ImageView iv : shownImages()) {
            pictures.put(position(iv), iv.getBackground().getConstantState());
        }
        assertEquals(6, pictures.size());
        assertEquals(3, new HashSet<>(pictures.values()).size());

        d.tap("我记好了");
        assertEquals("找出2个", d.text("rwText"));
        // After 我记好了 every picture cell must turn to the grey bg_huise background, and the picture
        // to find appears in rwImage.
        Drawable.ConstantState grey = ctx.getDrawable(R.drawable.bg_huise).getConstantState();
        Drawable.ConstantState target = ((ImageView) d.view("rwImage")).getDrawable().getConstantState();
        List<Integer> answers = new ArrayList<>();
        for (Map.Entry<Integer, Drawable.ConstantState> e : pictures.entrySet()) {
            assertEquals(grey, cellImage(e.getKey()).getBackground().getConstantState());
            if (e.getValue() == target) {
                answers.add(e.getKey());
            }
        }
        // Two cells match, as the 找出2个 prompt says.
        assertEquals(2, answers.size());
        for (int p : answers) {
            assertNull(d.dialog());
            d.tap(cellImage(p));
        }
        assertEquals("恭喜您，本轮挑战成功！", result());
        assertEquals(1, filledDots(game));
        assertEquals(1, saved("wzn1"));
    }

    @Test
    public void pokerMemoryAsksForTheShownCardsAndFindingThemWinsARound() {
        member();
        home();
        pkjy_dw game = game("d", "难度一", pkjy_dw.class);
        assertEquals("扑克记忆（难度一）", d.text("titleView"));

        // Level 1: five cards, two of them to find.
        Map<Drawable.ConstantState, Integer> cards = cards();
        assertEquals(5, cards.size());

        d.tap("我记好了");
        // Level one asks for exactly two cards: p2 exists and p3 does not.
        assertNotNull(d.findById("p2"));
        assertNull(d.findById("p3"));
        for (String p : new String[] {"p1", "p2"}) {
            // The card asked for in p1 or p2 is looked up in the map taken before 我记好了, which
            // gives the cell to tap.
            Integer at = cards.get(d.view(p).getBackground().getConstantState());
            assertNotNull(p + " is not on the board", at);
            assertNull(d.dialog());
            d.tap(cellImage(at));
        }
        assertEquals("恭喜您，本轮挑战成功！", result());
        assertEquals(1, filledDots(game));
        assertEquals(1, saved("pkn1"));
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void dotsAreKeptPerLevelAndTheFifthRoundAddsTheLevelToThePointsAndTheUserRow() {
        // Seeds a server user with 1200 points and stores its objectId locally, so the fifth win
        // updates that row.
        String oid = seedUser(1200);
        member();
        utils.setOid(oid, ctx);
        // A streak of 4 is saved for level three only; level one must still show 0, which proves
        // streaks are kept per level.
        save("szkjn3", 4);
        home();

        szkj_dw game = game("a", "难度一", szkj_dw.class);
        assertEquals(0, filledDots(game));
        // 1200 points shows as 三段 x200.
        assertEquals("三段 x200", d.text("dwText"));
        d.back();
        d.tap("难度三");
        game = d.top(szkj_dw.class);
        assertEquals(4, filledDots(game));

        // Level three shows 14 numbers, against 10 at level two.
        assertEquals(14, winNumbersRound());
        assertEquals("恭喜您，连续5轮挑战成功!", result());
        assertEquals("+3", d.text("beishu"));
        assertEquals(5, filledDots(game));
        // The fifth win clears the saved streak at once, while the five dots stay filled until
        // 再来一次.
        assertEquals(0, saved("szkjn3"));
        // 1200 + 3 = 1203. The new total must appear in the local count, the game's dwText and the
        // server row.
        assertEquals(1203, utils.getJyNumber(ctx));
        assertEquals("三段 x203", ((TextView) game.findViewById(R.id.dwText)).getText().toString());
        assertEquals(Integer.valueOf(1203), storedUser(oid).getJyNumber());

        d.tap("再来一次");
        assertEquals(0, filledDots(game));
        d.back();
        d.back();
        d.top(homeActivity.class);
        d.tap("用户");
        // The user tab reads the same total, so it also shows 三段 x203.
        assertEquals("三段 x203", d.text("leveltextview1"));
    }

    @Test
    public void aWrongTapFailsTheRoundAndEmptiesTheDots() {
        member();
        // Two saved wins fill two dots on entry.
        save("pkn1", 2);
        home();
        pkjy_dw game = game("d", "难度一", pkjy_dw.class);
        assertEquals(2, filledDots(game));

        Map<Drawable.ConstantState, Integer> cards = cards();
        d.tap("我记好了");
        d.tap(wrongCard(cards));
        assertEquals("答错了，本轮挑战失败！", result());
        // A failure leaves the dots untouched until 重新挑战, which empties both the dots and the
        // saved count.
        assertEquals(2, filledDots(game));
        d.tap("重新挑战");
        assertNull(d.dialog());
        assertEquals(0, filledDots(game));
        assertEquals(0, saved("pkn1"));
        assertNotNull(d.findByText("我记好了"));

        cards = cards();
        d.tap("我记好了");
        d.tap(wrongCard(cards));
        // 退出 from the failure dialog goes back to the level picker.
        d.tap("退出");
        d.top(dengjiActivity.class);

        save("ssn1", 2); // 瞬时记忆: 退出 after a wrong tap loses the level's rounds too
        d.back();
        game("b", "难度一", ssjy_dw.class);
        // The first board has one picture, so tapping it is right. Tapping that same picture on
        // the next, two-picture board is the wrong answer.
        ImageView first = shownImages().get(0);
        Drawable.ConstantState seen = first.getDrawable().getConstantState();
        d.tap(first);
        for (ImageView iv : shownImages()) {
            if (iv.getDrawable().getConstantState() == seen) {
                d.tap(iv);
                break;
            }
        }
        assertEquals("答错了，本轮挑战失败！", result());
        d.tap("退出");
        // 退出 after this wrong tap also zeroes the saved streak.
        assertEquals(0, saved("ssn1"));
    }

    @Test
    public void withoutMembershipTheTrialRoundsRunOutAndATapAsksForMembership() {
        login();
        // Logged in without membership and with one trial round.
        utils.setLxn1(1, ctx);
        home();
        game("a", "难度一", szkj_dw.class);

        winNumbersRound();
        assertEquals("恭喜您，本轮挑战成功！", result());
        // Winning spends the trial: 1 becomes 0.
        assertEquals(0, utils.getLxn1(ctx));

        d.tap("下一轮");
        d.tap("我记好了");
        // The first visible cell is enough, whatever number it holds, because the membership
        // prompt is expected instead of a right or wrong answer.
        for (int p = 0; p < 63; p++) {
            TextView t = cell(p).findViewById(R.id.text);
            if (t.getVisibility() == View.VISIBLE) {
                d.tap(t);
                break;
            }
        }
        assertEquals("需要开通会员才能使用", d.text("textView"));
        d.tap("便宜开通");
        d.top(vipActivity.class);
    }

    // ------------------------------------------------------------------ job 3: rules

    @Test
    public void playRulesShowEachGamesRules() {
        login();
        home();
        String[][] games = {{"a", "数字空间玩法："}, {"b", "瞬时记忆玩法："}, {"c", "位置记忆玩法："}, {"d", "扑克记忆玩法："}};
        for (String[] g : games) {
            d.tap(g[0]);
            d.tap("难度一");
            // 玩法 is reached from the game screen. The three backs below then leave the rules, the
            // game and the picker, in that order.
            d.tap("玩法");
            d.top(guize.class);
            assertEquals(g[1], d.text("titleView"));
            assertFalse(d.text("textView1").isEmpty());
            d.back();
            d.back();
            d.back();
            d.top(homeActivity.class);
        }
    }

    // ------------------------------------------------------------------ helpers

    private void login() {
        TestState.logIn(OPENID);
    }

    /**
     * Membership implies a login first.
     */
    private void member() {
        login();
        utils.setIsVip(true, ctx);
    }

    /** From the launcher to the home screen (the ad stand-in never fills). */
    private void home() {
        TestState.launchHome(d, 2500);
    }

    /**
     * Tile, then picker, then level. Returns the activity on top, typed as the expected game, and
     * fails if another one is showing.
     */
    private <T extends Activity> T game(String tile, String level, Class<T> cls) {
        d.tap(tile);
        d.top(dengjiActivity.class);
        d.tap(level);
        return d.top(cls);
    }

    /** Number shown → cell, read from the board before 我记好了. */
    private Map<Integer, Integer> numbers() {
        Map<Integer, Integer> where = new HashMap<>();
        // Only numbered cells are visible. parseInt needs the digits, so this works only before
        // 我记好了 blanks them.
        for (int p = 0; p < 63; p++) {
            TextView t = cell(p).findViewById(R.id.text);
            if (t.getVisibility() == View.VISIBLE) {
                where.put(Integer.parseInt(t.getText().toString()), p);
            }
        }
        return where;
    }

    /** 数字空间: memorise the numbers, 我记好了, tap them in order; returns how many there were. */
    private int winNumbersRound() {
        Map<Integer, Integer> where = numbers();
        d.tap("我记好了");
        // Taps 1 to n in order, which relies on the shown numbers being exactly 1 to n.
        for (int n = 1; n <= where.size(); n++) {
            d.tap(cell(where.get(n)).findViewById(R.id.text));
        }
        return where.size();
    }

    /** The text of the round result dialog, which must be showing. */
    private String result() {
        // The failure message is whatever dialog is showing, or null.
        assertTrue(String.valueOf(d.dialog()), d.dialog() instanceof jieguoDialog);
        return d.text("text");
    }

    private View cell(int position) {
        RecyclerView rv = d.top().findViewById(R.id.re);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // A null holder means the cell is off screen or not laid out, not a missing cell.
        assertNotNull("cell " + position + " not laid out", h);
        return h.itemView;
    }

    private ImageView cellImage(int position) {
        return cell(position).findViewById(R.id.image);
    }

    private int position(View v) {
        RecyclerView rv = d.top().findViewById(R.id.re);
        // getChildAdapterPosition needs a direct child of the list, so this relies on the image
        // sitting directly inside the cell's root view.
        return rv.getChildAdapterPosition((View) v.getParent());
    }

    private List<ImageView> shownImages() {
        RecyclerView rv = d.top().findViewById(R.id.re);
        List<ImageView> out = new ArrayList<>();
        // Walks every adapter position in order, keeping only images that are visible, so the list
        // is in board order.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            ImageView iv = cellImage(p);
            if (iv.getVisibility() == View.VISIBLE) {
                out.add(iv);
            }
        }
        return out;
    }

    /** Card → cell, read from the board before 我记好了. */
    private Map<Drawable.ConstantState, Integer> cards() {
        Map<Drawable.ConstantState, Integer> cards = new HashMap<>();
        for (ImageView iv : shownImages()) {
            // Two cells with the same card would collapse to one entry; the callers check the
            // size.
            cards.put(iv.getDrawable().getConstantState(), position(iv));
        }
        return cards;
    }

    /** After 我记好了: a remembered card that is not among those asked for (p1, p2). */
    private ImageView wrongCard(Map<Drawable.ConstantState, Integer> cards) {
        // Copies the map first, so the caller's map keeps every card. With five cards and two
        // asked for, three remain, and the first of them is returned.
        cards = new HashMap<>(cards);
        cards.remove(d.view("p1").getBackground().getConstantState());
        cards.remove(d.view("p2").getBackground().getConstantState());
        return cellImage(cards.values().iterator().next());
    }

    private int filledDots(Activity game) {
        // Counts filled dots, which must be a run from the left. For example, filled, filled,
        // empty, empty, empty gives 2. An empty dot before a filled one fails the check at that
        // index, and any dot that is neither drawable fails too.
        Drawable.ConstantState filled = ctx.getDrawable(R.drawable.yuan1).getConstantState();
        Drawable.ConstantState empty = ctx.getDrawable(R.drawable.yuan).getConstantState();
        int[] ids = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5};
        int n = 0;
        for (int i = 0; i < ids.length; i++) {
            Drawable.ConstantState s = game.findViewById(ids[i]).getBackground().getConstantState();
            if (s == filled) {
                assertEquals("dots fill from the left", i, n);
                n++;
            } else {
                assertEquals(empty, s);
            }
        }
        return n;
    }

    private String seedUser(int jyNumber) {
        user u = new user();
        u.setOpenid(OPENID);
        u.setName("记友12345678");
        u.setJyNumber(jyNumber);
        u.setZyNumber(0);
        // The callback writes into a one-element array, since a local variable cannot be assigned
        // from it. d.idle() lets it run before the objectId is read.
        final String[] id = new String[1];
        u.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                id[0] = objectId;
            }
        });
        d.idle();
        assertNotNull(id[0]);
        return id[0];
    }

    private user storedUser(String oid) {
        final user[] out = new user[1];
        // Reads the row back from the server the same way, to check the point total the game
        // wrote.
        new BmobQuery<user>().getObject(oid, new QueryListener<user>() {
            @Override
            public void done(user u, BmobException e) {
                out[0] = u;
            }
        });
        d.idle();
        assertNotNull(out[0]);
        return out[0];
    }
}
