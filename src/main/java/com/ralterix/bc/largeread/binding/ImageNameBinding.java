/*
 * Data-binding class for the image-and-name layout, with no bound variables. The constructor lets
 * ViewDataBinding.mapBindings collect the root and three id-tagged views into an array. It passes
 * three of those views to the base class and marks the binding dirty; executeBindings then only
 * clears that flag, since there is nothing to bind.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.ViewIds;

public class ImageNameBinding extends ImageNameLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, hence the
    // array size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rootCl, 1);
    sViewsWithIds.put(ViewIds.imageview, 2);
    sViewsWithIds.put(ViewIds.nameTv, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ImageNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields; slots 2, 3 and 1 become image, nameText and rootLayout, in the
    // base constructor's order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
