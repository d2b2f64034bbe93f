/*
 * Wraps the currency exchange layout with typed references to its included title bar, exposed as
 * titleBar, and its recycler view. inflate builds the layout without attaching, adds it to the
 * parent only on request and passes it to bind. bind resolves each view by id and throws with the
 * resource name of the first missing one.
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

public final class ActivityCurrencyExchangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCurrencyExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_currencyexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the missing view.
    // For example, a layout lacking recycleview reports that name, while a missing title reports
    // include_title instead.
    missingId: {
      id = ViewIds.include_title;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      // The include's root view becomes its own title bar binding.
      TitleBarBinding binding_titleInclude = TitleBarBinding.bind(titleInclude);

      id = ViewIds.recycleview;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCurrencyExchangeBinding((ConstraintLayout) rootView, binding_titleInclude,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
