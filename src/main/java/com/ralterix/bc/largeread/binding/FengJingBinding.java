/*
 * Connects the activity_feng_jing layout to typed fields. inflate builds the view tree detached,
 * optionally adds it to a parent, then passes it to bind. bind resolves eight required views in
 * turn and hands the included title bar to TitleBarBinding. The resulting instance only holds
 * final references, and getRoot exposes the root for setContentView or a parent container.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * View binding for {@code activity_feng_jing}.
 */
public final class FengJingBinding {
    /**
     * Kept private and returned by getRoot; because every field is final, an instance stays tied
     * to the tree it was bound from.
     */
    private final LinearLayout rootView;
    public final ImageView bgImage;
    public final TextView cityText;
    public final TextView contentText;
    public final EditText editText;
    /**
     * A nested binding rather than a raw view, so callers reach the title bar's back button and
     * title text through it.
     */
    public final TitleBarBinding titleBar;
    public final TextView nameText;
    public final TextView provinceText;
    public final Button searchButton;

    private FengJingBinding(LinearLayout rootView, ImageView bgImage, TextView cityText, TextView contentText, EditText editText, TitleBarBinding titleBar,
            TextView nameText, TextView provinceText, Button searchButton) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.cityText = cityText;
        this.contentText = contentText;
        this.editText = editText;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.provinceText = provinceText;
        this.searchButton = searchButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent means the root's layout params from XML are not applied until the
     * view is attached elsewhere.
     */
    public static FengJingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FengJingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // from the parent while leaving the add to the next step. If attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_feng_jing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required view in a fixed order and throws on the first one absent. The lookups
     * assume each id has the matching widget type, and the root must be a LinearLayout.
     */
    public static FengJingBinding bind(View rootView) {
        int id = ViewIds.bgIv;
        ImageView bgImage = rootView.findViewById(id);
        if (bgImage == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.cityTv;
        TextView cityText = rootView.findViewById(id);
        if (cityText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.contentTv;
        TextView contentText = rootView.findViewById(id);
        if (contentText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.edit;
        EditText editText = rootView.findViewById(id);
        if (editText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.include_title;
        // Only the include container is looked up here. TitleBarBinding.bind then searches backIv
        // and title_tv inside it, so a missing inner view is reported under its own id, and the
        // include's root must be a ConstraintLayout.
        View titleView = rootView.findViewById(id);
        if (titleView == null) {
            throw missing(rootView, id);
        }
        TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
        id = ViewIds.nameTv;
        TextView nameText = rootView.findViewById(id);
        if (nameText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.provinceTv;
        TextView provinceText = rootView.findViewById(id);
        if (provinceText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.searchBtn;
        Button searchButton = rootView.findViewById(id);
        if (searchButton == null) {
            throw missing(rootView, id);
        }
        return new FengJingBinding((LinearLayout) rootView, bgImage, cityText, contentText, editText, titleBar, nameText, provinceText, searchButton);
    }

    /**
     * getResourceName gives the full package:type/entry name, for example one ending in
     * :id/searchBtn, so the message pins down the missing id. An id unknown to the resources
     * raises Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
