/*
 * Holds a RecyclerView and a title TextView for a data-binding layout. Subclasses extract these
 * views from the inflated tree and pass them to this constructor, which forwards the component,
 * root and observed field count to ViewDataBinding.
 */
package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
