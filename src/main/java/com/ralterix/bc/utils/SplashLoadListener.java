/*
 * Handles the outcome of a splash ad load for one container. A timeout or an error empties the
 * container. A loaded ad gets a SplashInteractionListener, and its view is placed in the
 * container.
 */
package com.ralterix.bc.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoadListener implements TTAdNative.SplashAdListener {
    final ViewGroup container;

    SplashLoadListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onTimeout() {
        container.removeAllViews();
    }

    @Override
    public void onError(int code, String message) {
        // The message is logged before the container is cleared.
        Intrinsics.checkNotNullParameter(message, "s");
        Log.i("ddd==", Intrinsics.stringPlus("", message));
        container.removeAllViews();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        Intrinsics.checkNotNullParameter(ttSplashAd, "ttSplashAd");
        // Attached before display so that later click, skip and time-over events clear the same
        // container.
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(container));
        View splashView = ttSplashAd.getSplashView();
        if (splashView != null) {
            container.setVisibility(View.VISIBLE);
            // Removing the view first keeps it from being added to this container twice.
            container.removeView(splashView);
            container.addView(splashView);
        }
    }
}
