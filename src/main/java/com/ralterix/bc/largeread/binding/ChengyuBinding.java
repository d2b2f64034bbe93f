/*
 * Abstract data-binding base exposing one non-null text view, which a subclass constructor
 * supplies and passes up to ViewDataBinding.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChengyuBinding extends ViewDataBinding {
  @NonNull
  public final TextView chengyuTv;

  protected ChengyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chengyuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chengyuTv = chengyuTv;
  }
}
