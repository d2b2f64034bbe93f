/*
 * Binds the shared title bar: bind takes the included layout's root, finds the back image and the
 * title text inside it, and throws a NullPointerException naming the first id not found.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Binding for the shared title bar included as {@code include_title}: a back button and a title.
 */
public final class TitleBarBinding {
    public final ImageView backButton;
    public final TextView titleText;

    private TitleBarBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText) {
        this.backButton = backButton;
        this.titleText = titleText;
    }

    /**
     * Callers such as the activity bindings pass the view found under include_title, so the search
     * is limited to that subtree. The cast requires the include's root to be a ConstraintLayout.
     */
    public static TitleBarBinding bind(View rootView) {
        int id = ViewIds.backIv;
        ImageView backImage = rootView.findViewById(id);
        if (backImage == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.title_tv;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        return new TitleBarBinding((ConstraintLayout) rootView, backImage, titleText);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
