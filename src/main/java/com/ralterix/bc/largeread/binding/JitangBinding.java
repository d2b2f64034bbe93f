/*
 * Binds the activity_jitang layout. bind resolves thirteen required views in a fixed order and
 * throws on the first id it cannot find. It builds the nested title bar binding from the include
 * container and passes every view to the constructor, which keeps six of them plus the root. The
 * inflate overloads follow the same detached-inflate-then-optional-attach path as the other view
 * bindings.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

/**
 * View binding for {@code activity_jitang}. All listed views are required, but only some are kept as fields.
 */
public final class JitangBinding {
    private final ConstraintLayout rootView;
    public final TextView dayText;
    public final TitleBarBinding titleBar;
    public final TextView monthText;
    public final TextView oldText;
    public final TextView detailText;
    public final TextView weekdayText;

    /**
     * Every view found by bind arrives here in one call, and the parameters without a matching
     * field are dropped. Exposing another view therefore means adding a field and an assignment
     * here, while bind stays unchanged.
     */
    private JitangBinding(ConstraintLayout rootView, TextView dayText, TextView englishText, ImageView imageView, TitleBarBinding titleBar,
            LinearLayout linear1, LinearLayout linear2, TextView monthText, TextView oldText, TextView detailText, View divider1, View divider2,
            TextView weekdayText, ImageView yearImage) {
        this.rootView = rootView;
        this.dayText = dayText;
        this.titleBar = titleBar;
        this.monthText = monthText;
        this.oldText = oldText;
        this.detailText = detailText;
        this.weekdayText = weekdayText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static JitangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JitangBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.activity_jitang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The scan stops at the first absent id. For example, with both dayTv and yearTv missing, only
     * dayTv appears in the exception, because dayTv is checked first.
     */
    public static JitangBinding bind(View rootView) {
        int id = ViewIds.dayTv;
        TextView dayText = rootView.findViewById(id);
        if (dayText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.englishTv;
        TextView englishText = rootView.findViewById(id);
        if (englishText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.imageview;
        ImageView imageView = rootView.findViewById(id);
        if (imageView == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.include_title;
        View titleView = rootView.findViewById(id);
        if (titleView == null) {
            throw missing(rootView, id);
        }
        TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
        id = ViewIds.linear1;
        LinearLayout linear1 = rootView.findViewById(id);
        if (linear1 == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.linear2;
        LinearLayout linear2 = rootView.findViewById(id);
        if (linear2 == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.monthTv;
        TextView monthText = rootView.findViewById(id);
        if (monthText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.oldTv;
        TextView oldText = rootView.findViewById(id);
        if (oldText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.textview;
        // The result is assigned to a TextView, so the view with id textview must be a TextView or
        // the assignment throws ClassCastException.
        TextView detailText = rootView.findViewById(id);
        if (detailText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.view;
        // view and view2 are typed as plain View, so any widget under those ids passes; only their
        // presence is checked.
        View divider1 = rootView.findViewById(id);
        if (divider1 == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.view2;
        View divider2 = rootView.findViewById(id);
        if (divider2 == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.xingqiTv;
        TextView weekdayText = rootView.findViewById(id);
        if (weekdayText == null) {
            throw missing(rootView, id);
        }
        id = ViewIds.yearTv;
        // The lookup result is assigned to ImageView, so the layout must declare an image under
        // yearTv.
        ImageView yearImage = rootView.findViewById(id);
        if (yearImage == null) {
            throw missing(rootView, id);
        }
        return new JitangBinding((ConstraintLayout) rootView, dayText, englishText, imageView, titleBar, linear1, linear2, monthText, oldText, detailText,
                divider1, divider2, weekdayText, yearImage);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
