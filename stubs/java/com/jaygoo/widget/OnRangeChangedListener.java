// Stand-in for com.jaygoo.widget.OnRangeChangedListener (RangeSeekBar library, not on Maven
// Central): what a RangeSeekBar reports while it is dragged or set.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
