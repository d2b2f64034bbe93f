/*
 * Loads a full-screen splash ad into a given container. showSplashAd initialises the ad SDK and
 * creates an ad loader for the context. It sizes the ad slot to the screen width and height from
 * ScreenUtils. It then starts an asynchronous load, and SplashLoadListener either places the ad
 * view in the container or clears the container on failure.
 */
package com.ralterix.bc.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralterix.bc.largeread.utils.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdHelper {
    /**
     * A shared loader instance that holds no state; callers go through it.
     */
    public static final SplashAdLoader Companion = new SplashAdLoader(null);

    public static final class SplashAdLoader {
        private SplashAdLoader() {
        }

        public SplashAdLoader(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void showSplashAd(Context context, String appId, String appName, String splashId, ViewGroup mView) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appId, "appId");
            Intrinsics.checkNotNullParameter(appName, "appName");
            Intrinsics.checkNotNullParameter(splashId, "splashId");
            Intrinsics.checkNotNullParameter(mView, "mView");
            // Runs before getAdManager so that the SDK is set up with the app id and name before
            // any ad loader is created.
            AdSdkInitializer.init(context, appId, appName);
            TTAdNative mttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            float mScreenWidth = ScreenUtils.getScreenWidth(context);
            float mScreenHeight = ScreenUtils.getScreenHeight(context);
            AdSlot adSlot = new AdSlot.Builder().setCodeId(splashId).setExpressViewAcceptedSize(mScreenWidth, mScreenHeight).build();
            // timeout in milliseconds
            mttAdNative.loadSplashAd(adSlot, new SplashLoadListener(mView), 5000);
        }
    }
}
