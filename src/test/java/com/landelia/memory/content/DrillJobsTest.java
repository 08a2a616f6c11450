/*
 * Robolectric tests that drive the app through an AppDriver. Each of the eight timed drills is
 * reached from its home tile, or started directly. Its memorise grid and countdown are read from
 * the RecyclerView "re", one answer is entered, and the result screen's counts, rate and saved
 * jiluData record are checked. Screens hand state to each other through statics: data's lists and
 * fields carry items and settings, utils and AppConstant hold login, membership and trial counts,
 * and TestState.save stores a drill's last settings. Timeouts are forced by setting the private
 * dingshiTime field by reflection and running the timer's Runnable at once.
 */
package com.landelia.memory.content;

import static com.landelia.memory.shell.TestState.launchHome;
import static com.landelia.memory.shell.TestState.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.landelia.memory.R;
import com.landelia.memory.app.AppConstant;
import com.landelia.memory.app.homeActivity;
import com.landelia.memory.app.utils;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.vipActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The eight timed drills of tab 记忆力 (tile → jiyiSetActivity → drill → result), the rules they
 * rest on, and the two other-version drill screens started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class DrillJobsTest {

    /**
     * Used for resources, the storage permission and the utils login, membership and trial
     * settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDriver d;

    @Before
    public void setUp() {
        d = new AppDriver();
        TestState.agreeToTerms();
    }

    @After
    public void tearDown() {
        // isVip is a static that outlives the test, so it is reset to keep a later test from
        // starting as a member.
        AppConstant.isVip = false;
        if (d.top() != null) {
            d.back(); // a drill still showing stops its timer
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void keypadDrillsRunFromTheirTileToTheResult() {
        // Each row holds the home tile id, the screen title, the settings key that homeAsMember
        // fills, and the drill class. Both drills take their items from data.suijiDatas1 and are
        // answered by tapping "but" plus a digit.
        Object[][] drills = {
            {"but", "数字记忆", "x1", SuijiActivity.class},
            {"but1", "二进制记忆", "x3", erjinzhiActivity.class},
        };
        // Saves "3,1" under x1 and x3, so each drill asks for 3 items with 1 minute.
        homeAsMember(drills);
        for (Object[] drill : drills) {
            String title = (String) drill[1];
            openSettings((String) drill[0], title, "");
            d.tap("开始训练");
            d.top((Class<? extends Activity>) drill[3]);
            // Copied so the comparison does not depend on the static list after the round.
            List<String> items = new ArrayList<>(data.suijiDatas1);
            assertEquals(3, items.size());
            assertEquals(items, texts(d.view("re"), "text"));
            countsDown();

            d.tap("记好了");
            assertEquals("提交作答", d.text("tijiao"));
            // One of three cells is right, so the result must read 3 total, 1 right, 2 wrong, and
            // 1/3 gives 33%.
            d.tap("but" + items.get(0)); // first cell right, the others left empty
            d.tap("提交作答");
            assertResult(title, "3", "1", "2", "33%");
            // A single jiluData row under this title after recreate shows that the result is
            // stored once.
            d.recreate(); // a rotation saves no second record
            assertEquals(1, LitePal.where("name = ?", title).find(jiluData.class).size());

            d.tap("正确答案");
            assertEquals(items, texts(d.view("re"), "text"));
            // With rightRows 1, row 0 is not in fenhong and rows 1 and 2 are.
            assertMarked(d.view("re"), "text");
            d.tap("我的答案");
            assertEquals("自己答案", d.text("text"));
            assertEquals(List.of(items.get(0), "", ""), texts(d.view("re"), "text"));
            leaveToHome();
        }
    }

    @Test
    public void typedDrillsRunFromTheirTileToTheResult() {
        // Columns: tile, title, settings key, class, the text id inside each grid row, and the
        // hint expected under the title ("" when none).
        Object[][] drills = {
            {"but2", "词组记忆", "x6", cizuActivity.class, "cizhu", ""},
            {"but3", "电话本记忆", "x4", phoneActivity.class, "phone", "提示：内容都是虚拟生成，仅用于记忆训练"},
            {"but4", "车牌号记忆", "x5", chepaiActivity.class, "chepaiHao", "提示：内容都是虚拟生成，仅用于记忆训练"},
            {"but5", "邮政编码记忆", "x2", bianmaActivity.class, "bianma", ""},
            {"but6", "字母记忆", "x7", zimuActivity.class, "zimu", ""},
            {"but7", "单词记忆", "x20", dancijiyiActivity.class, "danci", ""},
        };
        homeAsMember(drills);
        for (Object[] drill : drills) {
            String title = (String) drill[1];
            String cell = (String) drill[4];
            openSettings((String) drill[0], title, (String) drill[5]);
            d.tap("开始训练");
            Activity a = d.top((Class<? extends Activity>) drill[3]);
            List<String> items = texts(d.view("re"), cell);
            // The title is the assertion message, so a failure names the drill.
            assertEquals(title, items, shown(a));
            countsDown();

            d.tap("记好了");
            assertEquals("提交作答", d.text("tijiao"));
            // Row 1 asks for a shuffled item, so firstAnswer maps its index2 back to the grid.
            String answer = firstAnswer(a); // what row 1 asks for
            d.type("et[1]", answer);
            d.tap("提交作答");
            assertResult(title, "3", "1", "2", "33%");

            d.tap("正确答案");
            assertEquals("正确答案", d.text("text"));
            // The right-answer list starts with the item row 1 asked for.
            assertEquals(answer, texts(d.view("re"), cell).get(0));
            assertMarked(d.view("re"), cell);
            d.tap("我的答案");
            assertEquals(title, List.of(answer, "", ""), texts(d.view("re"), cell));
            leaveToHome();
        }
    }

    @Test
    public void rootSuijiActivityStartedDirectlyRunsToTheResult() {
        // x1 is the count and minutes this screen loads into e1 and e2. The class is the one in
        // com.landelia.memory, not the content package's.
        save("x1", "2,1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.start(com.landelia.memory.SuijiActivity.class);
        assertEquals("2", d.text("e1"));
        assertEquals("1", d.text("e2"));
        // An empty minutes box is refused with a toast.
        d.type("e2", "");
        d.tap("开始训练");
        assertEquals("不能为空", d.toast());

        d.type("e2", "1");
        d.tap("开始训练");
        List<String> items = new ArrayList<>(data.suijiDatas1);
        assertEquals(items, texts(d.view("re"), "text"));
        d.tap("记好了");
        d.tap("but" + items.get(0));
        // This screen's submit button is 提交. With 2 asked and 1 right, the rate is 1/2, which
        // gives 50%.
        d.tap("提交");
        d.top(result.class);
        assertEquals("总数量：2", d.text("t1"));
        assertEquals("正确：1", d.text("t2"));
        assertEquals("错误：1", d.text("t3"));
        assertEquals("成功率：50%", d.text("t6"));
        d.tap("正确答案");
        assertEquals(items, texts(d.view("re"), "text"));
    }

    @Test
    public void xinxiActivityScoresEachFieldAgainstItsOwnAnswer() {
        // This screen takes its own count and minutes (2 records, 1 minute) instead of going
        // through jiyiSetActivity.
        xinxiActivity a = d.start(xinxiActivity.class);
        d.type("e1", "2");
        d.type("e2", "1");
        d.tap("开始训练");
        assertEquals(2, ((RecyclerView) d.view("re")).getAdapter().getItemCount());
        // The first grid row shows the name of xxData's first record.
        assertEquals(a.xxData.get(0).name1, d.text("name"));
        d.tap("记好了");

        // Row 1 answered in full and right; row 2 only with the right name.
        xinxiData asked1 = a.xxData.get(a.xxData.get(0).index2 - 1);
        // index2 is 1-based: a row whose index2 is 2 must be answered with xxData.get(1).
        xinxiData asked2 = a.xxData.get(a.xxData.get(1).index2 - 1);
        String[] full = {asked1.name1, asked1.xingbie1, asked1.shengri1, asked1.phone1, asked1.road1};
        // All five fields of row 1 match, while row 2 has only its name, so the score is 1 right
        // and 1 wrong.
        for (int i = 0; i < 5; i++) {
            // the screen's own e1/e2 are hidden now, so the row's boxes come first
            d.type("e" + (i + 1) + "[1]", full[i]);
        }
        d.type("e1[2]", asked2.name1);
        d.tap("提交作答");
        d.top(result.class);
        assertEquals("总数量：2", d.text("t1"));
        assertEquals("正确：1", d.text("t2"));
        assertEquals("错误：1", d.text("t3"));
        d.tap("正确答案");
        // The right answers follow the asked order, compared by road.
        assertEquals(List.of(asked1.road1, asked2.road1), texts(d.view("re"), "road"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void playIsGatedByLoginThenByMembershipOrATrialPlay() {
        save("x1", "2,1");
        launchHome(d);
        // The drill tile is tapped while not logged in and with no membership.
        d.tap("but");

        d.tap("开始训练");
        assertEquals("请您先登录账号", d.text("textView"));
        d.tap("立即登录");
        d.top(loginActivity.class);
        d.back();

        // The login flag is set directly, without the login screen.
        utils.setLogin(true, app);
        d.tap("开始训练");
        assertEquals("需要开通会员才能使用", d.text("textView"));
        d.tap("便宜开通");
        d.top(vipActivity.class);
        d.back();

        utils.setLxn3(1, app); // one trial play left: the drill runs, and its result takes it
        d.tap("开始训练");
        d.top(SuijiActivity.class);
        d.tap("记好了");
        d.tap("提交作答");
        d.top(result.class);
        // Reaching the result spends the trial play.
        assertEquals(0, utils.getLxn3(app));
        d.tap("关闭");
        // After 关闭 the settings screen is back, and with no trial left the membership prompt
        // returns.
        d.tap("开始训练");
        assertEquals("需要开通会员才能使用", d.text("textView"));
    }

    @Test
    public void settingsRefuseEmptyLeadingZeroAndTooLargeCounts() {
        utils.setLogin(true, app);
        AppConstant.isVip = true;
        // jiyiSetActivity reads data.page, so it is set before the screen starts.
        data.page = "suiji";
        d.start(jiyiSetActivity.class);
        // Each row holds the count, the minutes and the toast expected. An empty value and a
        // leading zero both give 不能为0, and 100001 is one over the limit.
        String[][] refused = {
            {"", "1", "不能为0"}, {"05", "1", "不能为0"}, {"3", "01", "不能为0"},
            {"100001", "1", "数量不能超过100000"},
        };
        for (String[] c : refused) {
            // Reset so a case that shows no toast cannot pass on the previous case's toast.
            ShadowToast.reset();
            d.type("e1", c[0]);
            d.type("e2", c[1]);
            d.tap("开始训练");
            assertEquals(c[0] + "," + c[1], c[2], d.toast());
            // A refused start stays on the settings screen.
            d.top(jiyiSetActivity.class);
        }
    }

    @Test
    public void timeOutWhileMemorisingHandsResultThisRoundsItems() throws Exception {
        // Columns: label, class, the static list the drill hands to the result, the drill's public
        // field for its own items, the grid's text id, and a stale item put in the handed list
        // first.
        Object[][] drills = {
            {"suiji", SuijiActivity.class, data.suijiDatas1, "mDatas", "text", "9"},
            {"erjinzhi", erjinzhiActivity.class, data.suijiDatas1, "mDatas", "text", "9"},
            {"cizu", cizuActivity.class, data.cData, "cData", "cizhu", new cizuData(1, "旧词")},
            {"phone", phoneActivity.class, data.pData, "pData", "phone", new phoneData(0, "旧", "1")},
            {"chepai", chepaiActivity.class, data.cpData, "cpData", "chepaiHao", new chepaiData("旧", "1")},
            {"bianma", bianmaActivity.class, data.bmData, "bmData", "bianma", new bianmaData("旧", "1")},
            {"zimu", zimuActivity.class, data.zmData, "zmData", "zimu", new zimuData("旧")},
            {"dancijiyi", dancijiyiActivity.class, data.dcData, "dcData", "danci", new dancijiyiData(1, "old")},
        };
        // These are the count and minutes each drill reads at start: 2 items, 1 minute.
        data.eString1 = "2";
        data.eString2 = "1";
        for (Object[] drill : drills) {
            List<Object> handed = (List<Object>) drill[2];
            handed.clear();
            handed.add(drill[5]); // a previous round's item (the keypad drills clear theirs at start)
            Activity a = d.start((Class<? extends Activity>) drill[1]);
            // The drill's own items are read by reflection and copied before the timeout can
            // change them.
            List<Object> shown = new ArrayList<>((List<Object>) a.getClass().getField((String) drill[3]).get(a));
            List<String> texts = texts(d.view("re"), (String) drill[4]);
            lastTick(a);

            d.top(result.class);
            // The handed list equals this round's items, so the stale item was replaced, not kept.
            assertEquals(drill[0] + "", shown, handed);
            assertEquals("正确：0", d.text("t2"));
            assertEquals("错误：2", d.text("t3"));
            // A timed-out round reports the full minute.
            assertEquals("总用时：1分0秒", d.text("t4"));
            d.tap("正确答案");
            List<String> answers = texts(d.view("re"), (String) drill[4]);
            // Sorted because the right-answer order may differ from the grid order.
            assertEquals(drill[0] + "", sorted(texts), sorted(answers));
            // rightRows 0: nothing was answered, so every row must be fenhong.
            assertMarked(d.view("re"), (String) drill[4], 0);
            d.back();
            d.tap("关闭");
        }
    }

    @Test
    public void xinxiTimeOutWhileMemorisingHandsResultThisRoundsRecords() throws Exception {
        data.xxData.clear();
        data.xxData.add(new xinxiData("旧", "男", "1月1日", "1", "旧路")); // a previous round's record
        xinxiActivity a = d.start(xinxiActivity.class);
        d.type("e1", "2");
        d.type("e2", "1");
        d.tap("开始训练");
        List<String> roads = texts(d.view("re"), "road");
        // lastTick ends the round as the clock running out would.
        lastTick(a);

        d.top(result.class);
        assertEquals("错误：2", d.text("t3"));
        d.tap("正确答案");
        assertEquals(sorted(roads), sorted(texts(d.view("re"), "road")));
    }

    @Test
    public void aDrillRecreatedMidRoundStopsTheOldScreensTimer() throws Exception {
        save("x1", "2,1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        data.eString1 = "2";
        data.eString2 = "1";
        // Every drill with a dingshiTime timer, including both SuijiActivity classes.
        Class<?>[] drills = {SuijiActivity.class, erjinzhiActivity.class, cizuActivity.class, phoneActivity.class,
            chepaiActivity.class, bianmaActivity.class, zimuActivity.class, dancijiyiActivity.class,
            xinxiActivity.class, com.landelia.memory.SuijiActivity.class};
        for (Class<?> drill : drills) {
            Activity old = d.start((Class<? extends Activity>) drill);
            if (d.findByText("开始训练") != null) { // the screens with their own count and minutes
                d.type("e1", "2");
                d.type("e2", "1");
                d.tap("开始训练");
            }
            // dingshiTime is the private seconds-left counter. At 1, the old instance's next tick
            // would end the round.
            Field left = drill.getDeclaredField("dingshiTime");
            left.setAccessible(true);
            left.setInt(old, 1); // the old timer's next tick would end the round

            d.recreate();
            // 1200 ms gives a one-second timer time to tick. If the old timer still ran, it would
            // open the result and the top would not be the drill.
            d.waitMs(1200);
            assertEquals(drill.getName(), drill, d.top().getClass());
            d.back();
        }
    }

    @Test
    public void aRowFirstBoundInRecallShowsTheAnswerAlreadyTyped() {
        // With data.mode 1 the adapters bind recall rows, which hold an EditText.
        data.mode = 1;
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        phoneData phone = new phoneData(0, "张三", "13800000000");
        // index2 points the row at item 1, and phone2 is what was already typed, which binding
        // must put into et.
        phone.setIndex2(1);
        phone.setPhone2("138");
        phoneAdapter phones = new phoneAdapter(app, List.of(phone));
        phoneAdapter.MyViewHolder p = phones.onCreateViewHolder(parent, 0);
        phones.onBindViewHolder(p, 0);
        assertEquals("138", p.et.getText().toString());

        chepaiData plate = new chepaiData("京A", "12345");
        plate.setIndex2(1);
        plate.setChepaiHao2("123");
        chepaiAdapter plates = new chepaiAdapter(app, List.of(plate));
        chepaiAdapter.MyViewHolder c = plates.onCreateViewHolder(parent, 0);
        plates.onBindViewHolder(c, 0);
        assertEquals("123", c.et.getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** Lets the drill's countdown tick with one second left, as its timer would a minute in. */
    private void lastTick(Activity a) throws Exception {
        // The countdown is set to one second, then the Runnable inside the MyTimeTask held in the
        // activity's task field is run directly, so the last tick happens now. d.idle then lets
        // the posted work, such as starting the result, run.
        Field left = a.getClass().getDeclaredField("dingshiTime");
        left.setAccessible(true);
        left.setInt(a, 1);
        Field timer = a.getClass().getDeclaredField("task");
        timer.setAccessible(true);
        Field tick = MyTimeTask.class.getDeclaredField("task");
        tick.setAccessible(true);
        ((Runnable) tick.get(timer.get(a))).run();
        d.idle();
    }

    /** Saves "3,1" as each drill's last settings, logs in as a member, and opens tab 记忆力. */
    private void homeAsMember(Object[][] drills) {
        // drill[2] is the settings key in both job tests' tables.
        for (Object[] drill : drills) {
            String key = (String) drill[2];
            save(key, "3,1");
        }
        utils.setLogin(true, app);
        utils.setIsVip(true, app);
        launchHome(d);
    }

    private void openSettings(String tile, String title, String hint) {
        d.tap(tile);
        d.top(jiyiSetActivity.class);
        assertEquals(title, d.text("titleView"));
        // hint is the expected tishiView text, "" when the drill shows none.
        assertEquals(hint, d.text("tishiView"));
        assertEquals("3", d.text("e1"));
        assertEquals("1", d.text("e2"));
    }

    private void countsDown() {
        // Waits up to 50 × 100 ms for the clock to leave 00:00:00, then expects 00:00:5x, meaning
        // the one-minute countdown has begun.
        for (int i = 0; i < 50 && d.text("timeView").equals("00:00:00"); i++) {
            d.waitMs(100);
        }
        assertTrue(d.text("timeView"), d.text("timeView").matches("00:00:5\\d"));
    }

    private void assertResult(String title, String total, String right, String wrong, String rate) {
        d.top(result.class);
        assertEquals(title, d.text("t5"));
        assertEquals("总数量：" + total, d.text("t1"));
        assertEquals("正确：" + right, d.text("t2"));
        assertEquals("错误：" + wrong, d.text("t3"));
        assertTrue(d.text("t4"), d.text("t4").matches("总用时：00时00分\\d\\d秒"));
        assertEquals("成功率：" + rate, d.text("t6"));
        List<jiluData> saved = LitePal.where("name = ?", title).find(jiluData.class);
        assertEquals(1, saved.size());
        // The stored record starts with the counts joined by ';', for example "3;1;2;33%;".
        assertTrue(saved.get(0).getShuju(),
                saved.get(0).getShuju().startsWith(total + ";" + right + ";" + wrong + ";" + rate + ";"));
    }

    /** From 自己答案, back steps to 正确答案, to the summary, then closes the result. */
    private void leaveToHome() {
        d.back();
        assertEquals("正确答案", d.text("text"));
        d.back();
        assertEquals("训练结果", d.text("text"));
        d.back();
        d.top(jiyiSetActivity.class);
        d.back();
        d.top(homeActivity.class);
    }

    /** Rows from {@code rightRows} on are shown in fenhong, the ones before in black. */
    private void assertMarked(RecyclerView rv, String cell) {
        assertMarked(rv, cell, 1);
    }

    /**
     * Row i must be in fenhong exactly when i >= rightRows. With 3 rows and rightRows 1, rows 1
     * and 2 are.
     */
    private void assertMarked(RecyclerView rv, String cell, int rightRows) {
        int fenhong = app.getResources().getColor(R.color.fenhong);
        int n = rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            int colour = cell(rv, i, cell).getCurrentTextColor();
            assertEquals(cell + " row " + i, i >= rightRows, colour == fenhong);
        }
    }

    private List<String> texts(RecyclerView rv, String cell) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(cell(rv, i, cell).getText().toString());
        }
        return out;
    }

    private TextView cell(RecyclerView rv, int position, String idName) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // The id is looked up by name at run time, so callers pass cell ids as strings.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return h.itemView.findViewById(id);
    }

    private static List<String> sorted(List<String> l) {
        List<String> s = new ArrayList<>(l);
        java.util.Collections.sort(s);
        return s;
    }

    /** The items the memorise grid of a typed drill shows, from the drill's own list. */
    private static List<String> shown(Activity a) {
        List<String> out = new ArrayList<>();
        // Each typed drill keeps its items in a differently typed public list. Any other activity
        // is cast as dancijiyiActivity.
        if (a instanceof cizuActivity) {
            for (cizuData x : ((cizuActivity) a).cData) out.add(x.data1);
        } else if (a instanceof phoneActivity) {
            for (phoneData x : ((phoneActivity) a).pData) out.add(x.phone1);
        } else if (a instanceof chepaiActivity) {
            for (chepaiData x : ((chepaiActivity) a).cpData) out.add(x.chepaiHao1);
        } else if (a instanceof bianmaActivity) {
            for (bianmaData x : ((bianmaActivity) a).bmData) out.add(x.bianma1);
        } else if (a instanceof zimuActivity) {
            for (zimuData x : ((zimuActivity) a).zmData) out.add(x.zimu1);
        } else {
            for (dancijiyiData x : ((dancijiyiActivity) a).dcData) out.add(x.data1);
        }
        return out;
    }

    /** The right answer for the first answer row: the item its shuffled number points to (zimu: in order). */
    private static String firstAnswer(Activity a) {
        if (a instanceof zimuActivity) {
            return ((zimuActivity) a).zmData.get(0).zimu1;
        }
        // index2 is 1-based: an index2 of 3 returns shown(a).get(2).
        int k = a instanceof cizuActivity ? ((cizuActivity) a).cData.get(0).index2
                : a instanceof phoneActivity ? ((phoneActivity) a).pData.get(0).index2
                : a instanceof chepaiActivity ? ((chepaiActivity) a).cpData.get(0).index2
                : a instanceof bianmaActivity ? ((bianmaActivity) a).bmData.get(0).index2
                : ((dancijiyiActivity) a).dcData.get(0).index2;
        return shown(a).get(k - 1);
    }
}
