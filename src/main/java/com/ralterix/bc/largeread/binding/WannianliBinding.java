/*
 * View binding for the perpetual-calendar layout under a ConstraintLayout root. inflate loads the
 * layout and delegates to bind. bind resolves sixteen ids in a fixed sequence, including one
 * include whose root becomes a nested TitleBarBinding, then passes everything to the constructor.
 * A missing view ends the lookup and throws a NullPointerException naming that id, so a returned
 * instance never holds a null field.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class WannianliBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animalsYearTv;

  @NonNull
  public final TextView avoidTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView holidayTv;

  /**
   * Nested binding for the included title bar, built from the include's root view instead of being
   * a plain view reference.
   */
  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final TextView lunarYearTv;

  @NonNull
  public final TextView suitTv;

  @NonNull
  public final TextView weekdayTv;

  /**
   * Parameters arrive in exactly the order bind passes them. Adding or reordering one means
   * changing both places together, or views of the same type could be silently swapped.
   */
  private WannianliBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animalsYearTv,
      @NonNull TextView avoidTv, @NonNull TextView dateTv, @NonNull TextView descTv,
      @NonNull TextView holidayTv, @NonNull ImageView imageview,
      @NonNull TitleBarBinding includeTitle, @NonNull ConstraintLayout jiCl, @NonNull TextView jiTv,
      @NonNull TextView lunarTv, @NonNull TextView lunarYearTv, @NonNull LinearLayout suitCl,
      @NonNull TextView suitTv, @NonNull TextView weekdayTv, @NonNull TextView yearmonthTv,
      @NonNull TextView yiTv) {
    this.rootView = rootView;
    this.animalsYearTv = animalsYearTv;
    this.avoidTv = avoidTv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.holidayTv = holidayTv;
    this.includeTitle = includeTitle;
    this.lunarYearTv = lunarYearTv;
    this.suitTv = suitTv;
    this.weekdayTv = weekdayTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WannianliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WannianliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.activity_wannianli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WannianliBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, skipping the constructor and reaching the error path.
    missingId: {
      id = ViewIds.animalsYearTv;
      TextView animalsYearTv = rootView.findViewById(id);
      if (animalsYearTv == null) {
        break missingId;
      }

      id = ViewIds.avoidTv;
      TextView avoidTv = rootView.findViewById(id);
      if (avoidTv == null) {
        break missingId;
      }

      id = ViewIds.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = ViewIds.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = ViewIds.holidayTv;
      TextView holidayTv = rootView.findViewById(id);
      if (holidayTv == null) {
        break missingId;
      }

      id = ViewIds.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = ViewIds.include_title;
      // The include is fetched as a plain View because only its root is needed here; the null
      // check covers only that root.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups. If a later view is
      // missing, this object is discarded when the method throws.
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      id = ViewIds.jiCl;
      ConstraintLayout jiCl = rootView.findViewById(id);
      if (jiCl == null) {
        break missingId;
      }

      id = ViewIds.jiTv;
      TextView jiTv = rootView.findViewById(id);
      if (jiTv == null) {
        break missingId;
      }

      id = ViewIds.lunarTv;
      TextView lunarTv = rootView.findViewById(id);
      if (lunarTv == null) {
        break missingId;
      }

      id = ViewIds.lunarYearTv;
      TextView lunarYearTv = rootView.findViewById(id);
      if (lunarYearTv == null) {
        break missingId;
      }

      id = ViewIds.suitCl;
      LinearLayout suitCl = rootView.findViewById(id);
      if (suitCl == null) {
        break missingId;
      }

      id = ViewIds.suitTv;
      TextView suitTv = rootView.findViewById(id);
      if (suitTv == null) {
        break missingId;
      }

      id = ViewIds.weekdayTv;
      TextView weekdayTv = rootView.findViewById(id);
      if (weekdayTv == null) {
        break missingId;
      }

      id = ViewIds.yearmonthTv;
      TextView yearmonthTv = rootView.findViewById(id);
      if (yearmonthTv == null) {
        break missingId;
      }

      id = ViewIds.yiTv;
      TextView yiTv = rootView.findViewById(id);
      if (yiTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor's parameter list one for one.
      return new WannianliBinding((ConstraintLayout) rootView, animalsYearTv, avoidTv, dateTv,
          descTv, holidayTv, imageview, binding_includeTitle, jiCl, jiTv, lunarTv, lunarYearTv,
          suitCl, suitTv, weekdayTv, yearmonthTv, yiTv);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
