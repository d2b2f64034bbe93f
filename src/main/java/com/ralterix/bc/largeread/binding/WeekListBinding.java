/*
 * Binds the week list layout through the data binding runtime. mapBindings collects the root
 * LinearLayout and two id-tagged views into a three-slot array, and the private constructor passes
 * the list and title to ListBaseBinding and marks the binding dirty. With no variables,
 * executeBindings only clears the flag.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for the week list: a week title and an item list inside a LinearLayout.
 */
public class WeekListBinding extends ListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so two entries give mapBindings its size of 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.week_title, 1);
        viewsWithIds.put(ViewIds.nma_item_list, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Holds -1 until invalidateAll stores 1; executeBindings resets it to 0, after which
     * hasPendingBindings is false.
     */
    private long dirtyFlags = -1L;

    public WeekListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }
    private WeekListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, so nma_item_list (slot 2) comes before
        // week_title (slot 1), which fills titleText.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets the flag before requestRebind so the scheduled executeBindings sees pending work.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
