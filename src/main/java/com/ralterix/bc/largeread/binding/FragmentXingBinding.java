/*
 * Wraps the xing fragment layout, whose root is a LinearLayout, exposing its recycler view and an
 * included BackTitleBarBinding. inflate is offered only with a parent argument; it inflates
 * unattached, attaches on request and calls bind. bind finds the recycler view, then the title
 * include, and throws with the first missing view's resource name.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class FragmentXingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BackTitleBarBinding titleInclude;

  /**
   * rootLayout is accepted but not stored; getRoot already returns the same view.
   */
  private FragmentXingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout rootLayout, @NonNull BackTitleBarBinding titleInclude) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleInclude = titleInclude;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.recycleview;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout, before the title lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Uses the titleInclude id, not the include_title id used by the other screens.
      id = ViewIds.titleInclude;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      BackTitleBarBinding binding_titleInclude = BackTitleBarBinding.bind(titleInclude);

      return new FragmentXingBinding((LinearLayout) rootView, recycleView, rootLayout,
          binding_titleInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
