package com.ralterix.bc.largeread.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the match row of {@code item_nba_layout}: status, both teams with their scores and the
 * start time.
 */
public abstract class MatchItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView team1Text;

    @NonNull
    public final TextView team1ScoreText;

    @NonNull
    public final TextView team2Text;

    @NonNull
    public final TextView team2ScoreText;

    @NonNull
    public final TextView startTimeText;

    /**
     * Parameters come in MatchItemBinding's order: status, team 1, its score, team 2, its score,
     * start time.
     */
    protected MatchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView statusText, TextView team1Text, TextView team1ScoreText, TextView team2Text,
            TextView team2ScoreText, TextView startTimeText) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.team1Text = team1Text;
        this.team1ScoreText = team1ScoreText;
        this.team2Text = team2Text;
        this.team2ScoreText = team2ScoreText;
        this.startTimeText = startTimeText;
    }
}
