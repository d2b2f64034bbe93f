// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (ad SDK, not on Maven Central).
// Hands out a TTAdNative that has no ads to fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    /** No ad is ever filled: a splash request is answered with onError at once. */
    public static final int ERROR_NO_AD = 20001;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                // The timeout is ignored here; the SDK calls onTimeout once it runs out.
                listener.onError(ERROR_NO_AD, "no ad to fill (ad SDK stand-in)");
            }
        };
    }
}
