package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for {@code adapter_driver}; no variables, it only maps ids to views.
 */
public class AdapterDriverBinding extends DriverItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the LinearLayout root, so the eight views take slots 1 to 8.
        sViewsWithIds.put(ViewIds.titleTv, 1);
        sViewsWithIds.put(ViewIds.imageView, 2);
        sViewsWithIds.put(ViewIds.question1Tv, 3);
        sViewsWithIds.put(ViewIds.question2Tv, 4);
        sViewsWithIds.put(ViewIds.question3Tv, 5);
        sViewsWithIds.put(ViewIds.question4Tv, 6);
        sViewsWithIds.put(ViewIds.answerTv, 7);
        sViewsWithIds.put(ViewIds.jiexiTv, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so hasPendingBindings is true until the first run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterDriverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are reordered into the superclass order: image 2, question 1, answer 7, options 3 to
     * 6, explanation 8.
     */
    private AdapterDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type behind its id. A view with imageView that is not an
        // ImageView throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Taken under the lock that invalidateAll and executeBindings also hold.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled even though none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
