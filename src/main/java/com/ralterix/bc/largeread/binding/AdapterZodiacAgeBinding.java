package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for {@code adapter_zodiac_age}; no variables, it only maps ids to views.
 */
public class AdapterZodiacAgeBinding extends ZodiacAgeItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the LinearLayout root, so the three text views take slots 1 to 3.
        sViewsWithIds.put(ViewIds.ageTv, 1);
        sViewsWithIds.put(ViewIds.shiTv, 2);
        sViewsWithIds.put(ViewIds.xuTv, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so hasPendingBindings is true until the first run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterZodiacAgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root at 0 plus ageTv, shiTv and xuTv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterZodiacAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ageTv) becomes ageText, slot 2 (shiTv) actualAgeText, and slot 3 (xuTv)
        // nominalAgeText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set and one binding pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a rebind is never needed.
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
