// Stand-in for com.jaygoo.widget.RangeSeekBar (RangeSeekBar library, not on Maven Central): a
// single-thumb bar. A drag reports onStartTrackingTouch, each new value (snapped to the step)
// through onRangeChanged, then onStopTrackingTouch on release; setProgress reports its value too.
// The one value is passed as both leftValue and rightValue.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float progressRadius;
    private float min = 0f;
    private float max = 100f;
    private float step = 0f;
    private float value = 0f;
    private OnRangeChangedListener listener;

    /**
     * Hands attrs only to View, so the library's XML attributes for range, colours and sizes have
     * no effect here; the thumb radius is fixed at 10dp.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        progressRadius = 2 * density;
        setMinimumHeight((int) (3 * thumbRadius));
    }

    /** Values run from min to max in multiples of step (no snapping when step is 0). */
    public void setRange(float min, float max, float step) {
        // In the library the third argument is the smallest gap allowed between two thumbs; this
        // single-thumb stub snaps values to it as a step instead.
        this.min = min;
        this.max = max;
        this.step = step;
        value = snap(value);
        invalidate();
    }

    public void setProgress(float progress) {
        value = snap(progress);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, value, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Corner radius of the drawn track, in pixels. */
    public float getProgressRadius() {
        return progressRadius;
    }

    private float snap(float v) {
        if (step > 0) {
            v = min + Math.round((v - min) / step) * step;
        }
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    // Always reports the left thumb, as this stub has only one.
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float usable = Math.max(1f, getWidth() - 2 * thumbRadius);
        float fraction = Math.max(0f, Math.min(1f, (x - thumbRadius) / usable));
        float newValue = snap(min + fraction * (max - min));
        if (newValue != value) {
            value = newValue;
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(this, value, value, true);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = thumbRadius;
        float right = getWidth() - thumbRadius;
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        float thumbX = left + fraction * (right - left);
        // The colours are fixed here, unlike the library, where they come from XML attributes or
        // setters.
        paint.setColor(0xFF9E9E9E);
        canvas.drawRoundRect(left, cy - progressRadius, right, cy + progressRadius, progressRadius, progressRadius, paint);
        paint.setColor(0xFF4FC3F7);
        canvas.drawRoundRect(left, cy - progressRadius, thumbX, cy + progressRadius, progressRadius, progressRadius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbX, cy, thumbRadius, paint);
        paint.setColor(0xFF0288D1);
        canvas.drawCircle(thumbX, cy, thumbRadius / 2, paint);
    }
}
