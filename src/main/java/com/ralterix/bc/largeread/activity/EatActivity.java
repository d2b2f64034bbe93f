/*
 * Shows a web page in a WebView, loading the address passed in the launching intent under the
 * extra key, which Companion exposes to callers. onCreate inflates the binding, sets it as
 * content, reads the address and then loads it with JavaScript enabled.
 */
package com.ralterix.bc.largeread.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.ralterix.bc.largeread.binding.ActivityEatBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 吃
 */
public final class EatActivity extends BaseActivity {

    private ActivityEatBinding binding;
    private String url = "";

    public static final class Companion {
        private Companion() {}
        public final String getExtraKey() {return EXTRA_KEY;}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fails on a null binding, so it may only be called after onCreate has assigned it.
     */
    public final ActivityEatBinding getBinding() {
        ActivityEatBinding activityEatBinding = this.binding;
        Intrinsics.checkNotNull(activityEatBinding);
        return activityEatBinding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebPage() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEatBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // With no intent the address stays the empty string set in the field.
        if (getIntent() != null)
            url = String.valueOf(getIntent().getStringExtra(EXTRA_KEY));
        loadWebPage();
    }

    private static final String EXTRA_KEY = "KEY";
    public static final Companion Companion = new Companion(null);
}
