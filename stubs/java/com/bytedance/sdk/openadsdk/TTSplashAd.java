// Stand-in for com.bytedance.sdk.openadsdk.TTSplashAd (ad SDK, not on Maven Central). The stand-in
// never loads an ad, so nothing implements it; it gives the app's listener its types.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
