// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (ad SDK, not on Maven Central): the splash
// loader and its listener, as the app calls them.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
