/*
 * Binds activity_md5. inflate builds the layout detached and optionally adds it to a parent, then
 * bind resolves two buttons, the edit text, the included title bar and the result text, throwing
 * on the first id it cannot find. The include container is handed to TitleBarBinding. All
 * references end up in final fields, and the root is reachable through getRoot.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * View binding for {@code activity_md5}.
 */
public final class Md5Binding {
    private final ConstraintLayout rootView;
    public final Button button;
    public final Button clearButton;
    public final EditText editText;
    public final TitleBarBinding titleBar;
    public final TextView resultText;

    private Md5Binding(ConstraintLayout rootView, Button button, Button clearButton, EditText editText, TitleBarBinding titleBar, TextView resultText) {
        this.rootView = rootView;
        this.button = button;
        this.clearButton = clearButton;
        this.editText = editText;
        this.titleBar = titleBar;
        this.resultText = resultText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static Md5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only shapes layout params; attachToParent set
     * with a null parent fails at addView.
     */
    public static Md5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_md5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable directly on a tree inflated elsewhere. The root must be a ConstraintLayout or the
     * final cast throws ClassCastException.
     */
    public static Md5Binding bind(View rootView) {
        int id = ViewIds.btn;
        Button button = rootView.findViewById(id);
        if (button == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.clear;
        Button clearButton = rootView.findViewById(id);
        if (clearButton == null) {
            throw missing(rootView, id);
        }
        // Ids are resolved within this tree only, so the same edit id may appear in other layouts;
        // here it must name an EditText.
        id = ViewIds.edit;
        EditText editText = rootView.findViewById(id);
        if (editText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.include_title;
        View titlebar = rootView.findViewById(id);
        if (titlebar == null) {
            throw missing(rootView, id);
        }
        // The title bar's own views are checked inside the include, so a missing backIv or
        // title_tv is reported by TitleBarBinding with that id.
        TitleBarBinding titleBarBinding = TitleBarBinding.bind(titlebar);
        id = ViewIds.result;
        TextView result = rootView.findViewById(id);
        if (result == null) {
            throw missing(rootView, id);
        }
        return new Md5Binding((ConstraintLayout) rootView, button, clearButton, editText, titleBarBinding, result);
    }

    /**
     * Builds the error from the full resource name of the id, e.g. one ending in :id/result; an id
     * unknown to the resources throws Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
