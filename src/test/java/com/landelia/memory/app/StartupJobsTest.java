/*
 * Covers launch through the settings screens: the consent dialog and both of its choices, the
 * agreement pages reached from three places, the update dialog driven by the online config row,
 * sharing, the settings rows, and the FAQ and contact screen. Config rows are written with
 * seedConfig before launchHome, so the start-up read finds them. Intents that leave the app are
 * checked through last, which returns the most recent one the driver recorded.
 */
package com.landelia.memory.app;

import static com.landelia.memory.shell.TestState.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.landelia.memory.shell.AppDriver;
import com.landelia.memory.shell.TestState;
import com.landelia.memory.wxapi.loginActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4, start-up side: consent (1), agreements (2), update (8), share (9), settings (10), FAQ (11). */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {

    /**
     * In the '#' fields, the fifth is the link placed in the share text. The eighth and ninth
     * become the two FAQ entries, with ';' turned into a line break. The tenth holds the contact
     * line.
     */
    private static final String CONFIG = "0#0#ad1;ad2#6元/月;18元/季#https://example.com/get#今日通知"
            + "#2#问一;答一#问二;答二#wx_abc;qq_123;工作日回复";

    private final Context app = RuntimeEnvironment.getApplication();
    private final AppDriver d = new AppDriver();

    @Before
    public void resetStatics() {
        TestState.resetStatics();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job1_consentAgreedGoesHomeWithThreeTabsThatSwitch() {
        // launch shows consent first. After 同意, advancing 2100 ms lets home open.
        d.launch();
        assertNotNull(d.dialog());
        d.tap("同意");
        assertNull(d.dialog());
        d.advance(2100);

        d.top(homeActivity.class);
        assertEquals(1, utils.getAgree(app.getSharedPreferences("agree", 0)));
        assertNotNull(d.findById("but"));
        // Each tab is recognised by a button unique to it, and the previous tab's button must be
        // gone.
        d.tap("注意力");
        assertNotNull(d.findById("but8"));
        assertNull(d.findById("but"));
        d.tap("用户");
        assertEquals("未登录", d.text("nameView"));
        assertNull(d.findById("but8"));
        d.tap("记忆力");
        assertNotNull(d.findById("but"));
    }

    @Test
    public void job2_agreementPagesFromConsentDialogLoginAndSettings() {
        // The a and b links open the agreement pages, and back returns to the dialog, which is
        // still waiting for 同意.
        d.launch();
        d.tap("a");
        assertAgreement("隐私政策", "yinsi.html");
        d.back();
        d.tap("b");
        assertAgreement("用户协议", "user.html");
        d.back();
        d.tap("同意");
        d.advance(2100);

        // The same two pages are reached from the login screen's links and from the settings rows.
        d.tap("用户");
        d.tap("dengluView");
        d.top(loginActivity.class);
        d.tap("《隐私政策》");
        assertAgreement("隐私政策", "yinsi.html");
        d.back();
        d.tap("《用户协议》");
        assertAgreement("用户协议", "user.html");
        d.back();
        d.back();

        d.tap("guan");
        d.tap("隐私政策");
        assertAgreement("隐私政策", "yinsi.html");
        d.back();
        d.tap("用户协议");
        assertAgreement("用户协议", "user.html");
    }

    @Test
    public void job8_newerVersionInTheStoreShowsTheUpdateDialog() throws Exception {
        // Version 2 is above the app's own version, while 1 is not (see the no-update test). The
        // dialog is not forced, and upType "2" offers the browser button.
        seedConfig(2, true, false, "2", CONFIG);
        launchHome(d);

        assertNotNull(d.findByText("发现新版本"));
        assertNotNull(d.findByText("修复了一些问题"));
        assertNotNull(d.findByText("取消"));
        // The browser button closes the dialog and sends a VIEW intent for the row's upUrl.
        d.tap("去浏览器下载新版");
        assertNull(d.dialog());
        Intent out = last(d);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.com/new.apk", out.getDataString());
    }

    @Test
    public void job9_shareRowSendsTheLinkThroughAChooser() throws Exception {
        // up is false, so no update dialog covers the tab.
        seedConfig(1, false, false, "2", CONFIG);
        launchHome(d);
        d.tap("用户");

        // The chooser, titled 分享到, wraps a SEND intent whose text is a fixed prefix followed by
        // the config's share link.
        d.tap("share");
        Intent chooser = last(d);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享到", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("记忆力与注意力训练APP官方下载链接：https://example.com/get",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void job10_settingsShowVersionBeianAndZhuxiao() {
        launchHome(d);
        d.tap("用户");
        d.tap("guan");
        d.top(setActivity.class);

        // The version text is v1.0. jubaoLayout is hidden because pl is not set. The ICP row sends
        // a VIEW intent for the filing site.
        assertEquals("v1.0", d.text("textView"));
        assertNull(d.findById("jubaoLayout"));
        d.tap("ICP备案查询");
        assertEquals("https://beian.miit.gov.cn", last(d).getDataString());

        // zhuxiaoView asks for confirmation first, and 注销 closes the dialog and toasts.
        d.tap("zhuxiaoView");
        assertNotNull(d.findByText("是否注销账号？"));
        d.tap("注销");
        assertNull(d.dialog());
        assertEquals("注销成功！", d.toast());
    }

    @Test
    public void job11_faqAndContactShowTheConfigTextsAndCopyTheNumbers() throws Exception {
        seedConfig(1, false, false, "2", CONFIG);
        launchHome(d);
        d.tap("用户");
        d.tap("lian");
        d.top(setContentActivity.class);

        assertEquals("问一\n答一", d.text("textView1"));
        assertEquals("问二\n答二", d.text("textView2"));
        assertEquals("工作日回复", d.text("textView5"));
        // Each contact row's last child is its copy control. It puts that row's value on the
        // clipboard and toasts which kind was copied.
        d.tap(copyIn("linkLayout1"));
        assertEquals("wx_abc", clipboard());
        assertEquals("已复制微信号", d.toast());
        d.tap(copyIn("linkLayout2"));
        assertEquals("qq_123", clipboard());
        assertEquals("已复制QQ号", d.toast());
    }

    // ------------------------------------------------------------------ rules and branches

    @Test
    public void decliningConsentSetsPlForTodayWhichHidesTheShareRow() throws Exception {
        seedConfig(1, false, false, "2", CONFIG);
        d.launch();
        // 不同意 also stores agree as 1 and reaches home within 1100 ms. It sets pl to 1 with today's
        // date as yyyy-MM-dd, and with pl set the 用户 tab drops share while keeping jian.
        d.tap("不同意");
        d.advance(1100);

        d.top(homeActivity.class);
        assertEquals(1, utils.getAgree(app.getSharedPreferences("agree", 0)));
        assertEquals(1, utils.getPl(app));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), utils.getPlDate(app));
        d.tap("用户");
        assertNull(d.findById("share"));
        assertNotNull(d.findById("jian"));
    }

    @Test
    public void forcedMarketUpdateHasNoCancelAndOpensTheMarketPage() throws Exception {
        // With force true there is no 取消 and back does not close the dialog. upType "3" offers a
        // button that opens the app's store page.
        seedConfig(5, true, true, "3", CONFIG);
        launchHome(d);

        assertNull(d.findByText("取消"));
        d.back();
        assertNotNull("back does not close it", d.findByText("发现新版本"));
        d.tap("去应用商店下载新版");
        assertEquals("market://details?id=com.landelia.memory", last(d).getDataString());
    }

    @Test
    public void noUpdateWhenTheRowsVersionIsNotAboveOursAndTheManualCheckSaysSo() throws Exception {
        // up is true, but version 1 is not above the app's own, so nothing shows at start. The
        // manual jian check toasts instead of opening a dialog.
        seedConfig(1, true, false, "2", CONFIG);
        launchHome(d);
        assertNull(d.dialog());

        d.tap("用户");
        d.tap("jian");
        assertNull(d.dialog());
        assertEquals("没有新版本", d.toast());
    }

    @Test
    public void aConfigWithTooFewPartsKeepsTheDefaults() throws Exception {
        // With only two '#' parts, the update still follows the row's update fields, while
        // shareUrl keeps its default.
        seedConfig(2, true, false, "2", "0#0");
        launchHome(d);
        assertNotNull(d.findByText("发现新版本"));
        assertEquals("www", AppConstant.shareUrl);
    }

    @Test
    public void jubaoShowsOnlyWithPlOnTheHuaweiChannel() {
        // jubaoLayout shows only when pl is 1 and qudao has the second value set here. Setting pl
        // back to 0 hides it again.
        utils.setPl(1, app);
        AppConstant.qudao = "xiaomi";
        d.start(setActivity.class);
        assertNull(d.findById("jubaoLayout"));
        d.back();

        AppConstant.qudao = "huawei";
        d.start(setActivity.class);
        d.tap("jubaoLayout");
        assertEquals("举报已发送！", d.toast());
        d.back();

        utils.setPl(0, app);
        d.start(setActivity.class);
        assertNull(d.findById("jubaoLayout"));
    }

    @Test
    public void contactRowsFollowLinkShowAndMembership() {
        // linkShow "0" leaves only the first contact row. With isVip true that row goes too, and
        // textView4 shows the second ';' part.
        AppConstant.linkText = "wx_abc;qq_123;x";
        AppConstant.linkShow = "0";
        d.start(setContentActivity.class);
        assertNotNull(d.findById("linkLayout1"));
        assertNull(d.findById("linkLayout2"));
        d.back();

        AppConstant.isVip = true;
        d.start(setContentActivity.class);
        assertNull(d.findById("linkLayout1"));
        assertEquals("qq_123", d.text("textView4"));
    }

    // ------------------------------------------------------------------ helpers

    private void seedConfig(int upVersion, boolean up, boolean force, String upType, String setValue)
            throws Exception {
        // Fills every update field, so upVersion, up, upForce and upType alone decide whether the
        // dialog shows and which button it has.
        JSONObject row = new JSONObject()
                .put("upVersion", upVersion).put("up", up).put("upForce", force).put("upType", upType)
                .put("upName", "新版").put("upUrl", "https://example.com/new.apk")
                .put("upText", "修复了一些问题").put("hideValue", "0").put("setValue", setValue);
        TestState.writeRow("AppOnlineData", AppConstant.ObjectId, row);
    }

    /**
     * Checks the agreement screen's title and the asset page its web view last loaded.
     */
    private void assertAgreement(String title, String page) {
        d.top(agreementActivity.class);
        assertEquals(title, d.text("name"));
        WebView web = d.view("webview");
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Fails when nothing has left the app; otherwise returns the newest outgoing intent.
     */
    private static Intent last(AppDriver d) {
        assertTrue(d.outsideIntents().size() > 0);
        return d.outsideIntents().get(d.outsideIntents().size() - 1);
    }

    /**
     * The copy control is taken to be the last child of the contact row.
     */
    private View copyIn(String layout) {
        ViewGroup row = d.view(layout);
        return row.getChildAt(row.getChildCount() - 1);
    }

    private String clipboard() {
        // String.valueOf turns an empty clipboard into "null", so a failed copy gives a readable
        // mismatch.
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getText());
    }
}
