/*
 * Binds activity_policy_tool. inflate builds the layout detached and optionally adds it to a
 * parent, then bind resolves the back image, the include_title container, the title text and the
 * web view in that order, throwing on the first id it cannot find. The instance keeps the root,
 * back image, title text and web view.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * View binding for {@code activity_policy_tool}.
 */
public final class PolicyToolBinding {
    private final ConstraintLayout rootView;
    public final ImageView backImage;
    public final TextView titleText;
    public final WebView webView;

    /**
     * The titleBar parameter only records that the include container was found; no field keeps it.
     */
    private PolicyToolBinding(ConstraintLayout rootView, ImageView backImage, ConstraintLayout titleBar, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.titleText = titleText;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PolicyToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PolicyToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutIds.activity_policy_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree, so backIv and title_tv are found whether or not
     * they sit inside the include. Unlike other layouts, the include is bound as a
     * ConstraintLayout here, not through TitleBarBinding.
     */
    public static PolicyToolBinding bind(View rootView) {
        int id = ViewIds.backIv;
        ImageView backImage = rootView.findViewById(id);
        if (backImage == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.include_title;
        ConstraintLayout titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.title_tv;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.webview;
        // The result is assigned to WebView, so the view with id webview must be a WebView or the
        // assignment throws ClassCastException.
        WebView webView = rootView.findViewById(id);
        if (webView == null) {
            throw missing(rootView, id);
        }
        return new PolicyToolBinding((ConstraintLayout) rootView, backImage, titleBar, titleText, webView);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
