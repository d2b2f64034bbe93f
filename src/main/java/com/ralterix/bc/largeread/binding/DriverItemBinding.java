package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the driving test question row: picture, question, answer, four options and the
 * explanation.
 */
public abstract class DriverItemBinding extends ViewDataBinding {
    /**
     * The only non-text view of the row.
     */
    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView optionAText;

    @NonNull
    public final TextView optionBText;

    @NonNull
    public final TextView optionCText;

    @NonNull
    public final TextView optionDText;

    @NonNull
    public final TextView explainsText;

    /**
     * This order differs from the layout's id order, so AdapterDriverBinding reorders its slots to
     * fit it.
     */
    protected DriverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView questionImage, TextView questionText, TextView answerText, TextView optionAText,
            TextView optionBText, TextView optionCText, TextView optionDText, TextView explainsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionImage = questionImage;
        this.questionText = questionText;
        this.answerText = answerText;
        this.optionAText = optionAText;
        this.optionBText = optionBText;
        this.optionCText = optionCText;
        this.optionDText = optionDText;
        this.explainsText = explainsText;
    }
}
