package com.landelia.memory.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state. Screens read these before or without the config row, so the defaults below are
 * what they see until SplashActivity.setData() has filled them from AppOnlineData.
 */
public class AppConstant {
    // 会员状态：isVip 当前有效，isGuoqi 已过期
    public static boolean isVip = false;
    public static boolean isGuoqi = false;
    // set when hideValue lists codeHideValue
    public static boolean hideAd = false;
    public static boolean isDebug = false;
    // 更新信息
    public static boolean isUp = false;
    public static boolean isUpForce = false;

    /**
     * 0 yinsi.html, 1 user.html, 2 vip.html; set before starting agreementActivity.
     */
    public static int agreementNumber = 0;
    /**
     * -1 automatic update check (homeActivity), -2 manual check (fragment3).
     */
    public static int clickValue = 0;
    public static int setVaule = 0;
    public static int upVersion = 0;

    // positions already tapped in the pkjy/wzjy answer phase
    public static List<Integer> positionList = new ArrayList<>();
    // homeActivity stores itself here
    public static Activity context = null;

    public static String upName = "";
    public static String upText = "";
    public static String upUrl = "";
    /**
     * "1" in-app download, "2" browser, anything else the market.
     */
    public static String upType = "";
    public static String upApkName = "";
    public static String setValue = "";
    public static String tongZhi = "";
    public static String wentiText1 = "";
    public static String wentiText2 = "";
    public static String qudao = "";

    public static String upIndexName = "memory";
    public static String appPkg = "com.landelia.memory";
    public static String appName = "记忆力与注意力训练";

    // 后台 key（占位）与配置行的 objectId
    public static String bmobappkey = "YOUR_BMOB_APP_KEY";
    public static String ObjectId = "Mc0nF1gR0w";

    /**
     * Code of this build; ads are hidden when the server's hideValue (";" list) contains it.
     */
    public static String codeHideValue = "memory_v1";
    public static String hideValue = "0";

    // from setValue: [0] adType, [1] adShow ("1" ads for all, "2" for non-members)
    public static String adType = "0";
    public static String adShow = "0";

    public static String[] adArray = null;
    // from setValue [3]: membership prices
    public static String[] priceArray = new String[0];

    // "www" hides the share row
    public static String shareUrl = "www";
    // "0" layout 2 for members only, "1" layout 1, "2" both
    public static String linkShow = "1";
    // WeChat id;QQ;extra
    public static String linkText = "-;-;-";
}
