/*
 * View binding for the ruler layout. inflate loads the layout and hands the root to bind. bind
 * looks up four views by id and wraps the ConstraintLayout root together with the horizontal
 * scroll view, number text view and ruler view. Because bind throws rather than return a partly
 * filled object, every public field of a constructed instance is non-null.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.view.MyHorizontalScrollView;
import com.ralterix.bc.largeread.view.RuleView;

public final class RulerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyHorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RuleView ruleView;

  private RulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyHorizontalScrollView horizontalScrollView, @NonNull TextView numTv,
      @NonNull RuleView ruleView, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.numTv = numTv;
    this.ruleView = ruleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the explicit addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, which skips the return and falls through to the error path.
    missingId: {
      id = ViewIds.hor_scrollview;
      MyHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = ViewIds.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = ViewIds.rule_view;
      RuleView ruleView = rootView.findViewById(id);
      if (ruleView == null) {
        break missingId;
      }

      id = ViewIds.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RulerBinding((ConstraintLayout) rootView, horizontalScrollView, numTv, ruleView,
          scrollview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
