/*
 * Clears the splash container when the user clicks the ad, skips it or lets its time run out,
 * which removes the ad view. Showing the ad changes nothing.
 */
package com.ralterix.bc.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import kotlin.jvm.internal.Intrinsics;

public final class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    /**
     * The container that the splash view was added to.
     */
    final ViewGroup container;

    SplashInteractionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
        container.removeAllViews();
    }

    @Override
    public void onAdSkip() {
        container.removeAllViews();
    }

    @Override
    public void onAdShow(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onAdTimeOver() {
        container.removeAllViews();
    }
}
