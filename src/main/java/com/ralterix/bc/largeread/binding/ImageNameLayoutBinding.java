/*
 * Abstract base binding for the image-and-name layout that holds its image, name text and
 * container views; subclasses find these views and hand them to the constructor.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track.
   */
  protected ImageNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }
}
