/*
 * Hashes the text in the input field with Md5Utils.md5 and shows the result below it; the clear
 * button empties both fields and the back button closes the page. onCreate inflates the binding,
 * sets the title and wires each button to a static handler that receives this activity.
 */
package com.ralterix.bc.largeread.activity;

import android.os.Bundle;
import android.view.View;

import com.ralterix.bc.largeread.binding.Md5Binding;
import com.ralterix.bc.largeread.utils.Md5Utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * MD5加密
 */
public final class MD5Activity extends BaseActivity {

    private Md5Binding binding;

    /**
     * Fails on a null binding, so the handlers rely on onCreate having assigned it first.
     */
    public final Md5Binding getBinding() {
        Md5Binding md5Binding = this.binding;
        Intrinsics.checkNotNull(md5Binding);
        return md5Binding;
    }

    private static final void onBackClicked(MD5Activity activity, View view) {
        activity.finish();
    }

    private static final void onClearClicked(MD5Activity activity, View view) {
        activity.getBinding().editText.setText("");
        activity.getBinding().resultText.setText("");
    }

    private static final void onGenerateClicked(MD5Activity activity, View view) {
        // Reads the field at click time, so an empty field is hashed as the empty string.
        String text = Md5Utils.md5(activity.getBinding().editText.getText().toString());
        activity.getBinding().resultText.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Md5Binding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleText.setText("生成MD5");
        MD5Activity activity = this;
        getBinding().titleBar.backButton.setOnClickListener((v) -> {
            onBackClicked(activity, v);
        });
        getBinding().clearButton.setOnClickListener((v) -> {
            onClearClicked(activity, v);
        });
        getBinding().button.setOnClickListener((v) -> {
            onGenerateClicked(activity, v);
        });
    }
}
