/*
 * Abstract data binding base for activity_notices_list. It holds the add text, tag cloud, empty
 * text and back image that a subclass pulls from the inflated tree. Its static inflate methods
 * have the data binding runtime create the concrete binding.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.ralterix.bc.largeread.LayoutIds;

/**
 * Data binding for {@code activity_notices_list}: the add button, the tag cloud, the empty text and the back button.
 */
public abstract class NoticesListBinding extends ViewDataBinding {
    public final TextView addNotesText;
    public final TagCloudView tagCloudView;
    public final TextView emptyText;
    public final ImageView backImage;

    protected NoticesListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addNotesText, TagCloudView tagCloudView,
            TextView emptyText, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNotesText = addNotesText;
        this.tagCloudView = tagCloudView;
        this.emptyText = emptyText;
        this.backImage = backImage;
    }

    public static NoticesListBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, as set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticesListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root to its
        // container.
        return ViewDataBinding.<NoticesListBinding>inflateInternal(inflater, LayoutIds.activity_notices_list, null, false, component);
    }

}
