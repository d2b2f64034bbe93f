/*
 * Concrete binding for a ConstraintLayout root that holds one text view. The public constructor
 * maps the view tree into a two-slot array. The private constructor takes the root and the text
 * view from that array, then marks everything dirty. No variables or observed fields are bound, so
 * running the bindings only clears the dirty flags.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.ViewIds;

public class ChengyuBindingImpl extends ChengyuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRoot;

    public ChengyuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-entry array: slot 0 holds the root, and slot 1 holds the view
        // whose id sViewsWithIds maps to index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the only effect, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting a flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ChengyuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag attaches this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Index 1 must agree with the bindings[1] read in the private constructor; a different
        // index would cast the wrong slot.
        sViewsWithIds.put(ViewIds.chengyuTv, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
