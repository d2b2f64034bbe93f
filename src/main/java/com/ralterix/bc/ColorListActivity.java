/*
 * Opens a page with a title and back button and loads a colour table bundled with the app into a
 * WebView. getBinding is only valid after onCreate has set the binding.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.largeread.binding.ActivityColorListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the bundled table of named colours in a WebView.
 */
public final class ColorListActivity extends AppCompatActivity {
    private ActivityColorListBinding binding;

    public final ActivityColorListBinding getBinding() {
        ActivityColorListBinding colorListBinding = this.binding;
        Intrinsics.checkNotNull(colorListBinding);
        return colorListBinding;
    }

    private static final void onBackClick(ColorListActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityColorListBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleInclude.titleText.setText("颜色对照表");
        getBinding().titleInclude.backButton.setOnClickListener(view -> onBackClick(this, view));
        // The android_asset path under the file scheme reads from the app's assets folder, so no
        // network is needed.
        getBinding().webView.loadUrl("file:///android_asset/colors.html");
    }
}
