/*
 * Binds the NBA list layout through the data binding runtime. mapBindings fills a three-slot array
 * with the root and two id-tagged views, and the private constructor hands the views to
 * NbaInfoBinding and marks the binding dirty. No variables exist, so executeBindings only clears
 * the flag.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for the NBA list page: a back button and the list inside a LinearLayout.
 */
public class NbaListBinding extends NbaInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is reserved for the root LinearLayout, so two entries here give the array size of 3
     * used by mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.title_back, 1);
        viewsWithIds.put(ViewIds.nba_list, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Holds -1 until invalidateAll stores 1; executeBindings resets it to 0, which
     * hasPendingBindings reports as idle.
     */
    private long dirtyFlags = -1L;

    public NbaListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }
    private NbaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, so slot 2 (nba_list) precedes slot 1
        // (title_back), which fills imageView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[1]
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
