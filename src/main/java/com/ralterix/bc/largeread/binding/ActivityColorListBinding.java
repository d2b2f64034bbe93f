/*
 * Wraps the color list layout with typed references to its included title bar and its web view.
 * Callers either inflate the layout, or call bind on a root they already have. Inflating builds
 * the layout unattached, adds it to the parent only when asked and then calls bind. bind finds
 * each required view in turn and, if one is absent, throws with the resource name of the first one
 * missing.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class ActivityColorListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleInclude;

  @NonNull
  public final WebView webView;

  private ActivityColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding titleInclude, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleInclude = titleInclude;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root, not the parent; the optional
    // attach happens separately below.
    View root = inflater.inflate(LayoutIds.activity_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found; only a full pass reaches the return.
    missingId: {
      id = ViewIds.include_title;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleInclude = TitleBarBinding.bind(titleInclude);

      id = ViewIds.webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityColorListBinding((ConstraintLayout) rootView, binding_titleInclude,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
