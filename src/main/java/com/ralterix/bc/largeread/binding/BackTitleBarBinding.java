/*
 * Binds a title bar to a view that is already inflated. bind looks up the back image, the
 * include_title container and the title text by id, and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it returns an instance holding all three views. There is no
 * inflate method, so the caller always supplies the root view.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Binding for a title bar with a back button, its {@code include_title} container and a title.
 */
public final class BackTitleBarBinding {
    public final ImageView backImage;
    public final ConstraintLayout titleBar;
    public final TextView titleText;

    private BackTitleBarBinding(ConstraintLayout rootView, ImageView backImage, ConstraintLayout titleBar, TextView titleText) {
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    /**
     * findViewById searches the whole subtree of rootView, so the three ids are found whether or
     * not they sit inside the include_title container. The final cast requires the root itself to
     * be a ConstraintLayout.
     */
    public static BackTitleBarBinding bind(View rootView) {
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
        return new BackTitleBarBinding((ConstraintLayout) rootView, backImage, titleBar, titleText);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
