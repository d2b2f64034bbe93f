/*
 * Wraps the Chinese zodiac details layout, whose root is a NestedScrollView, and exposes fourteen
 * text views, a recycler view and the included title bar as fields. inflate builds the layout
 * unattached, optionally adds it to the parent and passes it to bind. bind resolves all sixteen
 * views by id in a fixed order. It constructs the binding only when every one is found; otherwise
 * it throws with the resource name of the first missing view.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class ChineseZodiacDetailsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aqText;

  @NonNull
  public final TextView bxText;

  @NonNull
  public final TextView currentAgeText;

  @NonNull
  public final TextView fwText;

  /**
   * Binding for the included title bar, not the raw include view.
   */
  @NonNull
  public final TitleBarBinding titleInclude;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView qdText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView scText;

  @NonNull
  public final TextView syText;

  @NonNull
  public final TextView szText;

  @NonNull
  public final TextView xgText;

  @NonNull
  public final TextView xyhText;

  @NonNull
  public final TextView ydText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView ysText;

  /**
   * Arguments follow the same order as bind's lookups, so adding a view means updating the field,
   * this signature and bind's final call together.
   */
  private ChineseZodiacDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView aqText,
      @NonNull TextView bxText, @NonNull TextView currentAgeText, @NonNull TextView fwText,
      @NonNull TitleBarBinding titleInclude, @NonNull TextView nameText, @NonNull TextView qdText,
      @NonNull RecyclerView recycleView, @NonNull TextView scText, @NonNull TextView syText,
      @NonNull TextView szText, @NonNull TextView xgText, @NonNull TextView xyhText,
      @NonNull TextView ydText, @NonNull TextView yearText, @NonNull TextView ysText) {
    this.rootView = rootView;
    this.aqText = aqText;
    this.bxText = bxText;
    this.currentAgeText = currentAgeText;
    this.fwText = fwText;
    this.titleInclude = titleInclude;
    this.nameText = nameText;
    this.qdText = qdText;
    this.recycleView = recycleView;
    this.scText = scText;
    this.syText = syText;
    this.szText = szText;
    this.xgText = xgText;
    this.xyhText = xyhText;
    this.ydText = ydText;
    this.yearText = yearText;
    this.ysText = ysText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseZodiacDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseZodiacDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below attaches it only
    // when asked.
    View root = inflater.inflate(LayoutIds.activity_chinese_zodiac_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChineseZodiacDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in id-name order, aqTv through ysTv, and each sets id first. If both qdTv and
    // ysTv were missing, the break at qdTv means the exception names only qdTv.
    missingId: {
      id = ViewIds.aqTv;
      TextView aqText = rootView.findViewById(id);
      if (aqText == null) {
        break missingId;
      }

      id = ViewIds.bxTv;
      TextView bxText = rootView.findViewById(id);
      if (bxText == null) {
        break missingId;
      }

      id = ViewIds.currentAgeTv;
      TextView currentAgeText = rootView.findViewById(id);
      if (currentAgeText == null) {
        break missingId;
      }

      id = ViewIds.fwTv;
      TextView fwText = rootView.findViewById(id);
      if (fwText == null) {
        break missingId;
      }

      // The include is located by its own id and must exist before its nested binding is built.
      id = ViewIds.include_title;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleInclude = TitleBarBinding.bind(titleInclude);

      id = ViewIds.nameTv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.qdTv;
      TextView qdText = rootView.findViewById(id);
      if (qdText == null) {
        break missingId;
      }

      // The lookup is scoped to this root's subtree, so other screens reusing the recycleview id
      // do not interfere.
      id = ViewIds.recycleview;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.scTv;
      TextView scText = rootView.findViewById(id);
      if (scText == null) {
        break missingId;
      }

      id = ViewIds.syTv;
      TextView syText = rootView.findViewById(id);
      if (syText == null) {
        break missingId;
      }

      id = ViewIds.szTv;
      TextView szText = rootView.findViewById(id);
      if (szText == null) {
        break missingId;
      }

      id = ViewIds.xgTv;
      TextView xgText = rootView.findViewById(id);
      if (xgText == null) {
        break missingId;
      }

      id = ViewIds.xyhTv;
      TextView xyhText = rootView.findViewById(id);
      if (xyhText == null) {
        break missingId;
      }

      id = ViewIds.ydTv;
      TextView ydText = rootView.findViewById(id);
      if (ydText == null) {
        break missingId;
      }

      id = ViewIds.yearTv;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      id = ViewIds.ysTv;
      TextView ysText = rootView.findViewById(id);
      if (ysText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ChineseZodiacDetailsBinding((NestedScrollView) rootView, aqText, bxText,
          currentAgeText, fwText, binding_titleInclude, nameText, qdText, recycleView, scText,
          syText, szText, xgText, xyhText, ydText, yearText, ysText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
