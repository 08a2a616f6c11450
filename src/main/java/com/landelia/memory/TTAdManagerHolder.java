/*
 * Wraps TTAdSdk setup. init() builds a fixed TTAdConfig and calls TTAdSdk.init, and start() starts
 * the SDK. get() hands out the SDK's TTAdManager only after init() has run in this process. The
 * static sInit flag links init() and get().
 */
package com.landelia.memory;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    private static boolean sInit;
    /**
     * This only checks that init() was called, not that its callback reported success.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }
    public static void init(Context context) {
        doInit(context);
    }
    /**
     * Starts the SDK after init(); like init, the callback ignores the outcome.
     */
    public static void start(Context context) {
        // The caller must call init() first. The empty callbacks mean a failed start is silently
        // dropped.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {}

            @Override
            public void fail(int code, String msg) {}
        });
    }
    private static void doInit(Context context) {
        TTAdSdk.init(context,buildConfig(context), new TTAdSdk.InitCallback() {
            @Override
            public void success() {}

            @Override
            public void fail(int code, String msg) {}
        });
        // The flag is set as soon as TTAdSdk.init returns, without waiting for either callback.
        sInit = true;
    }
    private static TTAdConfig buildConfig(Context context) {
        // The flags choose TextureView video, the app name, the landing-page theme, notification
        // and lock-screen display, debug off, the networks allowed for direct downloads, and
        // single-process mode.
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true)//使用TextureView控件播放视频
                .appName("记忆力与注意力训练")
                .titleBarTheme(1)//设置落地页主题
                .allowShowNotify(true)//是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true)//锁屏是否展示落地页广告
                .debug(false)
                .directDownloadNetworkType(4, 3, 5, 2, 1)//允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build();
    }
}
