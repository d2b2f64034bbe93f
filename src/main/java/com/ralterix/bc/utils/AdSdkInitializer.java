/*
 * Starts the ad SDK with a config built from the given app id and name, TextureView video
 * playback, notifications allowed, debug off and multi-process support off. The init callback is
 * handed over with empty success and failure handlers.
 */
package com.ralterix.bc.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer {

    public static void init(Context context, String appId, String appName) {
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true) //使用TextureView控件播放视频
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(false)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false).build(), new TTAdSdk.InitCallback() {
                    // Both init outcomes are dropped, so callers get no signal of whether setup
                    // worked.
                    @Override
                    public void success() {
                    }

                    @Override
                    public void fail(int code, String msg) {
                    }
                });
    }

}
