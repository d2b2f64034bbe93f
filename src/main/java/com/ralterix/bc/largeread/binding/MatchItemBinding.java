/*
 * Binds a match item layout through the data binding runtime. The public constructor has
 * mapBindings collect the root and six id-tagged views into a seven-slot array, and the private
 * constructor passes them to the superclass and marks the binding dirty. No variables are
 * declared, so executeBindings only clears the dirty flag.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for a match list item: title, both teams with their scores, and the match status.
 */
public class MatchItemBinding extends MatchItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root layout, so
     * the size given to mapBindings is the entry count plus one (6 + 1 = 7).
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.time_title, 1);
        viewsWithIds.put(ViewIds.item_team1, 2);
        viewsWithIds.put(ViewIds.item_team1_score, 3);
        viewsWithIds.put(ViewIds.item_team2, 4);
        viewsWithIds.put(ViewIds.item_team2_score, 5);
        viewsWithIds.put(ViewIds.item_match_status, 6);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll then stores 1 and
     * executeBindings stores 0, so hasPendingBindings is true only between an invalidation and the
     * next execution.
     */
    private long dirtyFlags = -1L;

    public MatchItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }
    private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: status (6) first,
        // then team1 (2), its score (3), team2 (4), its score (5), and the time title (1) last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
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
