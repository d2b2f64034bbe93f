/*
 * Binds the notes layout through the data binding runtime. mapBindings fills a five-slot array
 * with the root FrameLayout and four id-tagged views, and the private constructor passes them to
 * NoticesListBinding and marks the binding dirty. No variables exist, so a rebind only clears the
 * dirty flag.
 */
package com.ralterix.bc.largeread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.ralterix.bc.largeread.ViewIds;

/**
 * Data binding for the notes page: back button, tag cloud, empty text and add button inside a FrameLayout.
 */
public class NotesBinding extends NoticesListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so four entries give mapBindings its size of 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.notes_back, 1);
        viewsWithIds.put(ViewIds.mTagCloudView, 2);
        viewsWithIds.put(ViewIds.note_empty_tv, 3);
        viewsWithIds.put(ViewIds.add_notes, 4);
    }
    // views
    private final FrameLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll stores 1; executeBindings sets 0, ending
     * pending bindings.
     */
    private long dirtyFlags = -1L;

    public NotesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }
    private NotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: add_notes (4) becomes addNotesText, mTagCloudView
        // (2) the tag cloud, note_empty_tv (3) emptyText, and notes_back (1) backImage.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TagCloudView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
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

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
