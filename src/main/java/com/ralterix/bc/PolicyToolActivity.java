/*
 * Shows a titled web page whose title and address both come from the starting intent; the back
 * image closes it.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.largeread.binding.PolicyToolBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Policy page: the title comes from the "TITLE" extra and the page address from "CONTENT".
 */
public final class PolicyToolActivity extends AppCompatActivity {
    private PolicyToolBinding binding;

    public final PolicyToolBinding getBinding() {
        PolicyToolBinding policyToolBinding = this.binding;
        Intrinsics.checkNotNull(policyToolBinding);
        return policyToolBinding;
    }

    private static final void onBackClick(PolicyToolActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PolicyToolBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // A missing "TITLE" extra gives null, which TextView shows as empty text.
        getBinding().titleText.setText(getIntent().getStringExtra("TITLE"));
        getBinding().backImage.setOnClickListener(view -> onBackClick(this, view));
        // String.valueOf turns a missing "CONTENT" extra into the text null, so loadUrl always
        // gets a string.
        getBinding().webView.loadUrl(String.valueOf(getIntent().getStringExtra("CONTENT")));
    }
}
