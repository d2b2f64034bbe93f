package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * View binding for {@code activity_cheng_yu}: title bar, input field, search button and result
 * list.
 */
public final class ActivityChengYuBinding {
    /**
     * Held privately and returned only through getRoot, so callers cannot swap the root after
     * binding.
     */
    private final ConstraintLayout rootView;
    public final TitleBarBinding titleBar;
    public final EditText inputEdit;
    public final Button searchButton;
    public final RecyclerView recyclerView;

    private ActivityChengYuBinding(ConstraintLayout rootView, TitleBarBinding titleBar, EditText inputEdit, Button searchButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.inputEdit = inputEdit;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChengYuBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes do not become LayoutParams. The caller's
        // container supplies them when the view is added.
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached and then added if requested, so the binding's root is
     * the inflated layout itself.
     */
    public static ActivityChengYuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the inflater build LayoutParams that fit
        // that parent.
        View root = inflater.inflate(LayoutIds.activity_cheng_yu, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws on the first missing view, checking in the order include_title, edit, searchBtn,
     * recycleview. The root must be a ConstraintLayout.
     */
    public static ActivityChengYuBinding bind(View rootView) {
        // One id variable is reused, so missing() always reports the id whose lookup just failed.
        int id = ViewIds.include_title;
        View titlebar = rootView.findViewById(id);
        if (titlebar == null) {
            throw missing(rootView, id);
        }
        // The included title bar gets its own binding from the view found here.
        TitleBarBinding titleBarBinding = TitleBarBinding.bind(titlebar);
        id = ViewIds.edit;
        EditText inputEdit = rootView.findViewById(id);
        if (inputEdit == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.searchBtn;
        Button searchButton = rootView.findViewById(id);
        if (searchButton == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.recycleview;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        // The cast runs only after all four views are found. A root of another type fails with
        // ClassCastException, not NullPointerException.
        return new ActivityChengYuBinding((ConstraintLayout) rootView, titleBarBinding, inputEdit, searchButton, recyclerView);
    }

    /**
     * Returns rather than throws, so each call site throws it explicitly.
     */
    private static NullPointerException missing(View rootView, int id) {
        // The full resource name carries package, type and entry, so the message points at the
        // exact id.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
