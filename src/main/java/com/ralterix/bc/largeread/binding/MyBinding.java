/*
 * Binds activity_my. Its only required child is the container FrameLayout: bind checks that the
 * container exists, and the instance keeps just the ConstraintLayout root.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * View binding for {@code activity_my}. The container is required but not kept as a field.
 */
public final class MyBinding {
    private final ConstraintLayout rootView;

    /**
     * The container argument only proves the view was found in bind; code that needs it must look
     * it up again by ViewIds.container.
     */
    private MyBinding(ConstraintLayout rootView, FrameLayout containerView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, adds to parent only when asked, then validates through bind; a null
     * parent with attachToParent true fails at addView.
     */
    public static MyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyBinding bind(View rootView) {
        int id = ViewIds.container;
        FrameLayout container = rootView.findViewById(id);
        if (container == null) {
            throw missing(rootView, id);
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new MyBinding((ConstraintLayout) rootView, container);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
