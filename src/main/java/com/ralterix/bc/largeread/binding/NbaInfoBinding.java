/*
 * Abstract data binding base for activity_nbainfo. It stores the recycler view and image view that
 * a subclass extracts from the inflated tree. Its static inflate methods let the data binding
 * runtime create the concrete binding for the layout.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.LayoutIds;

/**
 * Data binding for {@code activity_nbainfo}: a recycler view and an image view.
 */
public abstract class NbaInfoBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    protected NbaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public static NbaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NbaInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<NbaInfoBinding>inflateInternal(inflater, LayoutIds.activity_nbainfo, null, false, component);
    }

}
