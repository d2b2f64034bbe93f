/*
 * Declares the typed view fields of the note page's data binding and a factory for it. The
 * abstract class only stores the five views the subclass passes to its constructor;
 * ActivityAddNotesBindingImpl takes them from the inflated layout. Callers get an instance through
 * inflate.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.LayoutIds;

/**
 * Data binding for {@code activity_add_notes}: back, delete and save buttons and the title and
 * content fields.
 */
public abstract class ActivityAddNotesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final EditText contentEdit;

    protected ActivityAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView deleteButton, TextView saveButton, EditText titleEdit,
            EditText contentEdit) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
    }

    /**
     * Inflates detached with the default binding component; DataBinderMapper supplies the
     * implementation.
     */
    public static ActivityAddNotesBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a root that is not attached, which the
        // caller must add itself, for example through setContentView.
        return DataBindingUtil.inflate(inflater, LayoutIds.activity_add_notes, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
