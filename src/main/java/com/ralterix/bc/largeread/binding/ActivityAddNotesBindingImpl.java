/*
 * Builds the note page binding by mapping the inflated views into slots and keeps the dirty-flag
 * state ViewDataBinding expects. The public constructor runs mapBindings over the root; the
 * private one casts each slot to its view type, then tags the root and schedules a first bind.
 * With no variables or observed fields, executeBindings only clears the flags.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for the add/edit note page; no variables, it only maps ids to views.
 */
public class ActivityAddNotesBindingImpl extends ActivityAddNotesBinding {
    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the LinearLayout root, so the five views take slots 1 to 5.
        sViewsWithIds.put(ViewIds.add_notes_back, 1);
        sViewsWithIds.put(ViewIds.notes_delete, 2);
        sViewsWithIds.put(ViewIds.add_notes_bt, 3);
        sViewsWithIds.put(ViewIds.add_notes_title, 4);
        sViewsWithIds.put(ViewIds.add_notes_content, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set at first, so hasPendingBindings reports true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNotesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root in slot 0 plus the five ids in slots 1 to 5; a smaller
        // count would leave the array too short for the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAddNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough when there is nothing to bind; requestRebind then schedules
            // executeBindings, which clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
