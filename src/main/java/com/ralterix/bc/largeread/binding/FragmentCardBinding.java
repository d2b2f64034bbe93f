/*
 * Wraps the card fragment layout and checks that twenty-three views exist under its root before
 * returning a binding. inflate builds the layout unattached, adds it to a parent only on request,
 * and calls bind. bind looks up each view by id in a fixed order, keeps every result in a local
 * and passes all of them to the constructor. The constructor stores only the root and the thirteen
 * views exposed as fields. Any missing view ends the lookups and throws with that view's resource
 * name.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class FragmentCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the enterTv id; the lookup assigns it to an ImageView, so that id must name an
   * image view in the layout.
   */
  @NonNull
  public final ImageView enterImage;

  /**
   * Found via jiazhao1Tv. Like the other LinearLayout fields, the view with that id must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout jiazhao1Layout;

  @NonNull
  public final TextView shezhiText;

  @NonNull
  public final FrameLayout splashFrame;

  /**
   * The four tese layouts and the four user layouts below come from ids tese1Tv to tese4Tv and
   * user1Tv to user4Tv, matched by number.
   */
  @NonNull
  public final LinearLayout tese1Layout;

  @NonNull
  public final LinearLayout tese2Layout;

  @NonNull
  public final LinearLayout tese3Layout;

  @NonNull
  public final LinearLayout tese4Layout;

  @NonNull
  public final LinearLayout user1Layout;

  @NonNull
  public final LinearLayout user2Layout;

  @NonNull
  public final LinearLayout user3Layout;

  @NonNull
  public final LinearLayout user4Layout;

  @NonNull
  public final TextView xingzuoText;

  /**
   * Parameters mirror bind's lookup order one for one, including ten views that are not stored;
   * keep this signature and bind's final call in step when the layout changes.
   */
  private FragmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull ImageView enterImage,
      @NonNull ConstraintLayout jiakaoLayout, @NonNull LinearLayout jiazhao1Layout,
      @NonNull LinearLayout jiazhao2Layout, @NonNull LinearLayout jiazhaoLayout,
      @NonNull ImageView jitangTitleImage, @NonNull TextView shezhiText,
      @NonNull FrameLayout splashFrame, @NonNull ImageView subTitleImage,
      @NonNull LinearLayout tese1Layout, @NonNull LinearLayout tese2Layout,
      @NonNull LinearLayout tese3Layout, @NonNull LinearLayout tese4Layout,
      @NonNull ConstraintLayout teseLayout, @NonNull LinearLayout teseTvLayout,
      @NonNull LinearLayout user1Layout, @NonNull LinearLayout user2Layout,
      @NonNull LinearLayout user3Layout, @NonNull LinearLayout user4Layout,
      @NonNull ConstraintLayout userLayout, @NonNull LinearLayout userTvLayout,
      @NonNull TextView xingzuoText) {
    this.rootView = rootView;
    this.enterImage = enterImage;
    this.jiazhao1Layout = jiazhao1Layout;
    this.shezhiText = shezhiText;
    this.splashFrame = splashFrame;
    this.tese1Layout = tese1Layout;
    this.tese2Layout = tese2Layout;
    this.tese3Layout = tese3Layout;
    this.tese4Layout = tese4Layout;
    this.user1Layout = user1Layout;
    this.user2Layout = user2Layout;
    this.user3Layout = user3Layout;
    this.user4Layout = user4Layout;
    this.xingzuoText = xingzuoText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the card root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so breaking out leaves id on the view that was not
    // found. For example, with splashFl absent the lookups stop there and the message names
    // splashFl, even if later ids are also absent.
    missingId: {
      id = ViewIds.bgIv;
      // findViewById is cast to the local's type, so a view of another class throws
      // ClassCastException here rather than taking the missing-view path. The same holds for every
      // lookup in this block.
      ConstraintLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = ViewIds.enterTv;
      ImageView enterImage = rootView.findViewById(id);
      if (enterImage == null) {
        break missingId;
      }

      id = ViewIds.jiakaoCl;
      ConstraintLayout jiakaoLayout = rootView.findViewById(id);
      if (jiakaoLayout == null) {
        break missingId;
      }

      id = ViewIds.jiazhao1Tv;
      LinearLayout jiazhao1Layout = rootView.findViewById(id);
      if (jiazhao1Layout == null) {
        break missingId;
      }

      id = ViewIds.jiazhao2Tv;
      LinearLayout jiazhao2Layout = rootView.findViewById(id);
      if (jiazhao2Layout == null) {
        break missingId;
      }

      id = ViewIds.jiazhaoTv;
      LinearLayout jiazhaoLayout = rootView.findViewById(id);
      if (jiazhaoLayout == null) {
        break missingId;
      }

      id = ViewIds.jitangTitleTv;
      ImageView jitangTitleImage = rootView.findViewById(id);
      if (jitangTitleImage == null) {
        break missingId;
      }

      id = ViewIds.shezhiTv;
      TextView shezhiText = rootView.findViewById(id);
      if (shezhiText == null) {
        break missingId;
      }

      id = ViewIds.splashFl;
      FrameLayout splashFrame = rootView.findViewById(id);
      if (splashFrame == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      ImageView subTitleImage = rootView.findViewById(id);
      if (subTitleImage == null) {
        break missingId;
      }

      id = ViewIds.tese1Tv;
      LinearLayout tese1Layout = rootView.findViewById(id);
      if (tese1Layout == null) {
        break missingId;
      }

      id = ViewIds.tese2Tv;
      LinearLayout tese2Layout = rootView.findViewById(id);
      if (tese2Layout == null) {
        break missingId;
      }

      id = ViewIds.tese3Tv;
      LinearLayout tese3Layout = rootView.findViewById(id);
      if (tese3Layout == null) {
        break missingId;
      }

      id = ViewIds.tese4Tv;
      LinearLayout tese4Layout = rootView.findViewById(id);
      if (tese4Layout == null) {
        break missingId;
      }

      id = ViewIds.teseCl;
      ConstraintLayout teseLayout = rootView.findViewById(id);
      if (teseLayout == null) {
        break missingId;
      }

      id = ViewIds.teseTv;
      LinearLayout teseTvLayout = rootView.findViewById(id);
      if (teseTvLayout == null) {
        break missingId;
      }

      id = ViewIds.user1Tv;
      LinearLayout user1Layout = rootView.findViewById(id);
      if (user1Layout == null) {
        break missingId;
      }

      id = ViewIds.user2Tv;
      LinearLayout user2Layout = rootView.findViewById(id);
      if (user2Layout == null) {
        break missingId;
      }

      id = ViewIds.user3Tv;
      LinearLayout user3Layout = rootView.findViewById(id);
      if (user3Layout == null) {
        break missingId;
      }

      id = ViewIds.user4Tv;
      LinearLayout user4Layout = rootView.findViewById(id);
      if (user4Layout == null) {
        break missingId;
      }

      // The id is matched exactly as spelled, userCL, whereas the other constraint containers here
      // use a Cl suffix.
      id = ViewIds.userCL;
      ConstraintLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = ViewIds.userTv;
      LinearLayout userTvLayout = rootView.findViewById(id);
      if (userTvLayout == null) {
        break missingId;
      }

      id = ViewIds.xingzuoTv;
      TextView xingzuoText = rootView.findViewById(id);
      if (xingzuoText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; all twenty-three looked-up views are passed by
      // position, so their order must match the constructor exactly.
      return new FragmentCardBinding((ConstraintLayout) rootView, bgLayout, enterImage,
          jiakaoLayout, jiazhao1Layout, jiazhao2Layout, jiazhaoLayout, jitangTitleImage,
          shezhiText, splashFrame, subTitleImage, tese1Layout, tese2Layout, tese3Layout,
          tese4Layout, teseLayout, teseTvLayout, user1Layout, user2Layout, user3Layout,
          user4Layout, userLayout, userTvLayout, xingzuoText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
