/*
 * Tests the account features reached from the home screen's 用户 tab: QQ sign-in and registration,
 * logout, copying the ID, the membership screen, the two rankings, and the failure and empty cases
 * around them. State is prepared through TestState. Preferences are set through utils, and rows
 * are written to a file store under storeRoot, one file per row named by objectId plus a
 * five-character suffix. Statics and the Tencent session are reset before each test. Each test
 * then walks screens with AppDriver and checks texts, toasts, preferences and store rows.
 */
package com.landelia.memory.app;

import static com.landelia.memory.shell.TestState.launchHome;
import static com.landelia.memory.shell.TestState.storeRoot;
import static com.landelia.memory.shell.TestState.writeRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import com.landelia.memory.R;
import com.landelia.memory.content.dwsmActivity;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import com.landelia.memory.wxapi.loginActivity;
import com.landelia.memory.wxapi.vipActivity;
import com.tencent.tauth.Tencent;
import java.io.File;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4, account side: login (3), logout (4), copy ID (5), membership (6), rankings (7), and the gates. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** The openid the QQ sign-in stand-in answers with. */
    private static final String QQ_OPENID = "8A3F2C1D9E7B4A6051C2D3E4F5A6B7C8";
    /**
     * Fields are split on '#'. The fourth field holds the two prices the membership screen shows,
     * split on ';'. The eighth and ninth fields make up its help text. The tenth is the contact
     * line, whose first ';' part is shown.
     */
    private static final String CONFIG = "0#0#-#6元/月;18元/季#www#通知#1#问一;答一#问二#wx_abc;qq_123;工作日回复";

    private final Context app = RuntimeEnvironment.getApplication();
    private final AppDriver d = new AppDriver();

    @Before
    public void resetStatics() {
        // Statics such as AppConstant.isVip are reset, and the Tencent instance is logged out so
        // no sign-in from an earlier test remains.
        TestState.resetStatics();
        Tencent.createInstance("x", app).logout(app);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job3_qqLoginRegistersANewUserAndTab3ShowsIt() throws Exception {
        // On a fresh home screen, dengluView in the 用户 tab leads to the login screen.
        launchHome(d);
        d.tap("用户");
        d.tap("dengluView");
        d.top(loginActivity.class);

        // qql is refused until the agreement image is ticked, and wxl only toasts. The second qql
        // tap is the one that signs in.
        d.tap("qql");
        assertEquals("点击下面同意隐私政策和用户协议，才能登录", d.toast());
        d.tap("image");
        d.tap("wxl");
        assertEquals("您未安装微信", d.toast());
        d.tap("qql");

        // A new user gets the name 记友 plus eight digits, ID 1, no membership and duanwei 一段 x0.
        // The store then holds exactly one user row, carrying the sign-in's openid and the
        // objectId that utils keeps as oid.
        assertEquals("登录成功，新注册", d.toast());
        d.top(homeActivity.class);
        assertTrue(d.text("nameView"), d.text("nameView").matches("记友\\d{8}"));
        assertEquals("ID：1", d.text("idView"));
        assertEquals("未开通会员", d.text("tishiView"));
        assertEquals("开通会员", d.text("dengluView"));
        assertEquals("一段 x0", d.text("leveltextview1"));
        assertNotNull(d.findById("tuichu"));
        assertTrue(utils.getLogin(app));
        JSONObject row = onlyUserRow();
        assertEquals(QQ_OPENID, row.getString("openid"));
        assertEquals(d.text("nameView"), row.getString("name"));
        assertEquals(row.getString("objectId"), utils.getOid(app));
        assertFalse(AppConstant.isVip);
    }

    @Test
    public void job4_logoutOnTab3ClearsTheViewsAndTheStoredState() {
        // A score of 700 and a far-off expiry give the logout checks below real values to clear.
        loggedIn();
        utils.setJyNumber(700, app);
        utils.setExpireDate("2099-12-31", app);
        launchHome(d);
        d.tap("用户");
        assertEquals("会员：2099-12-31到期", d.text("tishiView"));

        // Logout resets the views, the login flag, isVip, the jy score (to 0) and the expiry (to
        // "0"), and removes the idView, tuichu and tishiView rows.
        d.tap("tuichu");
        assertEquals("已退出登录", d.toast());
        assertEquals("未登录", d.text("nameView"));
        assertEquals("未登录", d.text("leveltextview1"));
        assertEquals("立即登录", d.text("dengluView"));
        assertNull(d.findById("idView"));
        assertNull(d.findById("tuichu"));
        assertNull(d.findById("tishiView"));
        assertFalse(utils.getLogin(app));
        assertFalse(AppConstant.isVip);
        assertEquals(0, utils.getJyNumber(app));
        assertEquals("0", utils.getExpireDate(app));

        // Going to settings and back rebuilds the tab from stored state, and dengluView again
        // leads to login.
        d.tap("guan");
        d.back();
        assertEquals("a stored openid without login still reads as logged out", "未登录", d.text("nameView"));
        d.tap("dengluView");
        d.top(loginActivity.class);
    }

    @Test
    public void job5_tappingTheIdCopiesIt() {
        loggedIn();
        launchHome(d);
        d.tap("用户");

        // The copied text includes the ID： prefix, matching idView exactly.
        d.tap("idView");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ID：42", String.valueOf(cm.getText()));
        assertEquals("已复制ID", d.toast());
    }

    @Test
    public void job6_membershipScreenFromTab3ChoosesAndPaysButNothingIsGranted() throws Exception {
        // The config row must be stored before home launches, because the membership screen's
        // prices and help are taken from it.
        seedConfig(CONFIG);
        loggedIn();
        launchHome(d);
        d.tap("用户");
        d.tap("dengluView");
        d.top(vipActivity.class);

        assertEquals("记友12345678", d.text("nameView"));
        assertEquals("ID：42", d.text("idView"));
        assertEquals("未开通会员", d.text("tishiView"));
        // There is no vip badge and there are only two price boxes, one per ';' part of the price
        // field.
        assertNull(d.findById("vipImageView"));
        assertEquals("6元/月", d.text("priceView1"));
        assertEquals("18元/季", d.text("priceView2"));
        assertNull(d.findById("linear3"));
        // linear1 starts with bg_vip, and tapping linear2 gives it bg_vip. zhifubaoView moves the
        // tongyi tick from image_w1 to image_z1 and sets image_w1 to yuanquan.
        assertEquals(R.drawable.bg_vip, resOf(d.view("linear1").getBackground()));
        d.tap("linear2");
        assertEquals(R.drawable.bg_vip, resOf(d.view("linear2").getBackground()));
        assertEquals(R.mipmap.tongyi, resOf(((ImageView) d.view("image_w1")).getDrawable()));
        d.tap("zhifubaoView");
        assertEquals(R.mipmap.tongyi, resOf(((ImageView) d.view("image_z1")).getDrawable()));
        assertEquals(R.mipmap.yuanquan, resOf(((ImageView) d.view("image_w1")).getDrawable()));

        // The help panel joins the eighth and ninth fields, with ';' turned into a line break.
        // play1 closes it.
        d.tap("helpView");
        assertEquals("问一\n答一\n问二", d.text("textView2"));
        assertEquals("wx_abc", d.text("textView3"));
        d.tap("play1");
        assertNull(d.dialog());
        d.tap("xinView");
        d.top(agreementActivity.class);
        assertEquals("会员服务协议", d.text("name"));
        assertEquals("file:///android_asset/vip.html", shadowOf((WebView) d.view("webview")).getLastLoadedUrl());
        d.back();

        // Paying here does not complete, so a toast reports it and tishiView is unchanged: no
        // membership is granted.
        d.tap("lb");
        d.tap("play");
        assertEquals("支付未完成", d.toast());
        assertNull(d.dialog());
        assertEquals("未开通会员", d.text("tishiView"));
    }

    @Test
    public void job7_rankingsListUsersInOrderWithTheirDuanwei() throws Exception {
        // The last two arguments are the jy and zy scores, and null leaves the field out. The
        // ranking texts show a missing score as 0 and 500 points per duanwei level up to 十段: 1234
        // gives 三段 x234, and 5200 gives 十段 x700, counted from 4500.
        seedUser("u1", "甲", 1234, 100);
        seedUser("u2", "乙", 5200, null);
        seedUser("u3", "丙", 499, 4500);
        seedUser("u4", "丁", null, 600);
        loggedIn();
        launchHome(d);
        d.tap("用户");

        d.tap("rank1");
        d.top(rankActivity.class);
        assertEquals("记忆力排行榜", d.text("title"));
        assertNull(d.dialog());
        // Rank 1 orders by jy score, highest first: 5200, 1234, 499, missing.
        assertRows("1乙十段 x700", "2甲三段 x234", "3丙一段 x499", "4丁一段 x0");
        // 段位说明 opens the explanation screen, and two backs return to the 用户 tab.
        d.tap("段位说明");
        d.top(dwsmActivity.class);
        d.back();
        d.back();

        d.tap("rank2");
        assertEquals("注意力排行榜", d.text("title"));
        // Rank 2 orders by zy score: 4500 is 十段 x0, 600 is 二段 x100, 100 is 一段 x100, and a missing
        // score is 一段 x0.
        assertRows("1丙十段 x0", "2丁二段 x100", "3甲一段 x100", "4乙一段 x0");
    }

    // ------------------------------------------------------------------ rules and branches

    @Test
    public void returningUserGetsItsSavedRowBackWithoutBecomingAMember() throws Exception {
        // This row already carries the sign-in's openid, so signing in must reuse it instead of
        // adding a new one.
        JSONObject saved = new JSONObject().put("name", "老用户").put("openid", QQ_OPENID).put("url", "")
                .put("type", "qq").put("id", 7).put("jyNumber", 1234).put("zyNumber", 600)
                .put("isVip", false).put("expireMonth", 1).put("expireDate", "2020-01-01");
        writeRow("user", "oldUser001", saved);
        launchHome(d);
        d.start(loginActivity.class);
        d.tap("image");
        d.tap("qql");

        assertEquals("登录成功", d.toast());
        d.top(homeActivity.class);
        d.tap("用户");
        assertEquals("老用户", d.text("nameView"));
        assertEquals("ID：7", d.text("idView"));
        assertEquals("oldUser001", utils.getOid(app));
        // Same duanwei rule: jy 1234 gives 三段 x234 and zy 600 gives 二段 x100. The past expiry date
        // shows as expired and offers renewal, but isVip stays false.
        assertEquals("三段 x234", d.text("leveltextview1"));
        assertEquals("二段 x100", d.text("leveltextview2"));
        assertEquals("会员：2020-01-01\n已经到期，请续费", d.text("tishiView"));
        assertEquals("续费会员", d.text("dengluView"));
        assertFalse(AppConstant.isVip);
        assertEquals("no second row", 1, new File(storeRoot(), "user").list().length);
    }

    @Test
    public void aFailedRegistrationStaysOnTheLoginScreenWithItsError() throws Exception {
        launchHome(d);
        // storeRoot must exist before a file named user can be created in it. With user a file
        // rather than a directory, registration shows error code 9015 and stays on login.
        storeRoot().mkdirs();
        assertTrue(new File(storeRoot(), "user").createNewFile()); // the table cannot be written
        d.start(loginActivity.class);
        d.tap("image");
        d.tap("qql");

        assertEquals("登录失败，请重试\n错误码：9015", d.toast());
        d.top(loginActivity.class);
        assertFalse(utils.getLogin(app));
    }

    @Test
    public void rankWithAnEmptyTableSaysNoDataAndLoggedOutRowsOpenLogin() {
        // Logged out, a ranking row opens login instead of a ranking.
        launchHome(d);
        d.tap("用户");
        d.tap("rank2");
        d.top(loginActivity.class);
        d.back();

        // No user rows are stored at all, so the ranking shows 没有数据！ without a dialog.
        loggedIn();
        d.tap("rank1");
        d.top(rankActivity.class);
        assertEquals("没有数据！", d.text("text"));
        assertNull(d.dialog());
    }

    // ------------------------------------------------------------------ helpers

    private void loggedIn() {
        // The login flag and openid are set through TestState, and oid and ID 42 through utils. No
        // store row is written.
        TestState.logIn("openid-42");
        utils.setOid("oid42", app);
        utils.setId(42, app);
    }

    /**
     * Row k is the text of number[k], name[k] and duanwei[k] joined, for example "1" + "乙" + "十段
     * x700". The absent number[n+1] shows there are no extra rows.
     */
    private void assertRows(String... rows) {
        for (int i = 0; i < rows.length; i++) {
            int k = i + 1;
            assertEquals(rows[i], d.text("number[" + k + "]") + d.text("name[" + k + "]") + d.text("duanwei[" + k + "]"));
        }
        assertNull(d.findById("number[" + (rows.length + 1) + "]"));
    }

    private static int resOf(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Takes the only row file, strips its five-character suffix to get the objectId, and adds that
     * id to the JSON so callers can compare it with utils.getOid.
     */
    private JSONObject onlyUserRow() throws Exception {
        File[] rows = new File(storeRoot(), "user").listFiles();
        assertEquals(1, rows.length);
        String name = rows[0].getName();
        String objectId = name.substring(0, name.length() - 5);
        return TestState.readRow("user", objectId).put("objectId", objectId);
    }

    private void seedUser(String objectId, String name, Integer jy, Integer zy) throws Exception {
        JSONObject row = new JSONObject().put("name", name).put("openid", "op-" + objectId).put("url", "")
                .put("type", "qq").put("id", objectId.hashCode() & 0xff);
        if (jy != null) {
            row.put("jyNumber", jy);
        }
        if (zy != null) {
            row.put("zyNumber", zy);
        }
        writeRow("user", objectId, row);
    }

    private void seedConfig(String setValue) throws Exception {
        // Updates are switched off, so only setValue matters to the tests that seed this row.
        writeRow("AppOnlineData", AppConstant.ObjectId, new JSONObject().put("upVersion", 0).put("up", false)
                .put("upForce", false).put("upType", "").put("hideValue", "0").put("setValue", setValue));
    }
}
