package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the currency rate row: eight text views, one per field of an exchange entry.
 */
public abstract class CurrencyExchangeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView fBuyText;

    @NonNull
    public final TextView mBuyText;

    @NonNull
    public final TextView fSellText;

    @NonNull
    public final TextView mSellText;

    @NonNull
    public final TextView bankConversionText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    /**
     * The parameter order must match the subclass's slot casts 1 to 8. _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected CurrencyExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView fBuyText, TextView mBuyText, TextView fSellText,
            TextView mSellText, TextView bankConversionText, TextView dateText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.fBuyText = fBuyText;
        this.mBuyText = mBuyText;
        this.fSellText = fSellText;
        this.mSellText = mSellText;
        this.bankConversionText = bankConversionText;
        this.dateText = dateText;
        this.timeText = timeText;
    }
}
