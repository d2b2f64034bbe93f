/*
 * View binding for a layout with a ConstraintLayout root that must contain one FrameLayout
 * container. inflate loads the layout and delegates to bind. bind confirms the container exists
 * before it wraps the root. Only the root is exposed, through getRoot.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class XingzuoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private XingzuoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerFr) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XingzuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens in addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(LayoutIds.activity_xingzuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XingzuoBinding bind(@NonNull View rootView) {
    // The required view is looked up; a missing id is reported.
    int id;
    // A null lookup breaks out of this block with id holding the container's id, skipping
    // construction and reaching the throw.
    missingId: {
      id = ViewIds.containerFr;
      FrameLayout containerFr = rootView.findViewById(id);
      if (containerFr == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new XingzuoBinding((ConstraintLayout) rootView, containerFr);
    }
    // getResourceName converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
