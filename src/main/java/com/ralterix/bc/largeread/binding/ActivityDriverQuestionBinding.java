/*
 * Wraps the driver question layout, exposing its included title bar and recycler view as typed
 * fields. Both inflate overloads inflate unattached, optionally add the root to the given parent,
 * and finish in bind. bind can also be called directly on a view tree inflated elsewhere. Lookups
 * stop at the first missing view and throw with its resource name.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class ActivityDriverQuestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleInclude;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityDriverQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding titleInclude, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.titleInclude = titleInclude;
    this.recycleView = recycleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_driver_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The title bar is checked before the recycler view, so if both are missing the message names
    // include_title only.
    missingId: {
      id = ViewIds.include_title;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      // Nested binding for the included title bar, built from the include's root view.
      TitleBarBinding binding_titleInclude = TitleBarBinding.bind(titleInclude);

      id = ViewIds.recycleview;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityDriverQuestionBinding((ConstraintLayout) rootView, binding_titleInclude,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
