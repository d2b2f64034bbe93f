package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the zodiac age row: the year, the actual age and the nominal age.
 */
public abstract class ZodiacAgeItemBinding extends ViewDataBinding {
    /**
     * Holds the year, the first of the three columns.
     */
    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView actualAgeText;

    @NonNull
    public final TextView nominalAgeText;

    /**
     * The order year, actual age, nominal age matches the subclass's slots 1 to 3.
     */
    protected ZodiacAgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ageText, TextView actualAgeText, TextView nominalAgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.actualAgeText = actualAgeText;
        this.nominalAgeText = nominalAgeText;
    }
}
