package com.ralterix.bc.largeread.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A ruler in centimetres with a tick per millimetre, drawn at the screen's real size. It sits in a
 * HorizontalScrollView and is one screen wider than the scale, so every value from MIN_VALUE to
 * MAX_VALUE can be scrolled under the red centre line. The value there is reported to the
 * OnRulerChangeListener.
 */
public class RuleView extends View {
    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 50;

    /**
     * Pixels per millimetre, from the screen's horizontal density.
     */
    private final float mmPx;
    private final int screenWidth;
    private final int defaultHeight;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect clip = new Rect();

    private HorizontalScrollView horizontalScrollView;
    private OnRulerChangeListener onRulerChangeListener;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Real millimetres follow the horizontal dpi, not the dp density, so the scale matches a
        // physical ruler.
        mmPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, getResources().getDisplayMetrics());
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Used only when the parent leaves the height open; resolveSize lets an exact or smaller
        // parent height win.
        defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, getResources().getDisplayMetrics());
        float dp = getResources().getDisplayMetrics().density;

        tickPaint.setColor(Color.parseColor("#333333"));
        tickPaint.setStrokeWidth(dp);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(14 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(2 * dp);
        setBackgroundColor(Color.parseColor("#FFF3C4"));
    }

    /**
     * Listens for the value under the centre line.
     */
    public interface OnRulerChangeListener {
        void onScaleChanged(float scale);
    }

    public void setOnRulerChangeListener(OnRulerChangeListener listener) {
        this.onRulerChangeListener = listener;
    }

    /**
     * The scroll view this ruler sits in; needed before setDefaultScaleValue.
     */
    public void setHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    /**
     * Scrolls so that the value is under the centre line. The scroll is posted, so it lands after
     * the first layout, when the scroll view knows the ruler's width.
     */
    public void setDefaultScaleValue(float value) {
        // Scroll offset and value map one to one. The scale starts half a screen in, and the
        // centre line sits half a screen from the visible left edge. For example, 12.5 cm is 125
        // mm; at mmPx 10 that scrolls to 1250 px.
        final int x = Math.round((value - MIN_VALUE) * 10 * mmPx);
        horizontalScrollView.post(() -> horizontalScrollView.scrollTo(x, 0));
    }

    /**
     * Called with the scroll view's offsets: the value under the centre line, rounded to one
     * millimetre (0.1), goes to the listener.
     */
    public void followScroll(int x, int y, int oldx, int oldy) {
        // Inverse of setDefaultScaleValue: x 1250 at mmPx 10 gives 1250 / 100 = 12.5 cm.
        float value = MIN_VALUE + x / (10 * mmPx);
        // Clamped so a scroll past either end of the scale still reports 0 to 50.
        value = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        // Rounds to one decimal: 12.46 gives 124.6, then 125, then 12.5.
        value = Math.round(value * 10) / 10f;
        // Redraws so the centre line follows the new scroll offset.
        invalidate();
        if (onRulerChangeListener != null) {
            onRulerChangeListener.onScaleChanged(value);
        }
    }

    /**
     * Half a screen of margin on each side of the scale, so both ends reach the centre line.
     */
    private float startX() {
        return screenWidth / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 500 mm of scale plus one screen width. At mmPx 10 on a 1080 px screen that is 5000 +
        // 1080 = 6080 px. ceil keeps the last tick inside the view.
        int width = (int) Math.ceil((MAX_VALUE - MIN_VALUE) * 10 * mmPx) + screenWidth;
        setMeasuredDimension(width, resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        canvas.getClipBounds(clip);
        // Only the millimetres inside the visible part are drawn.
        int firstMm = Math.max(0, (int) Math.floor((clip.left - startX()) / mmPx) - 1);
        // Capped at 500, the tick for MAX_VALUE.
        int lastMm = Math.min((MAX_VALUE - MIN_VALUE) * 10, (int) Math.ceil((clip.right - startX()) / mmPx) + 1);
        for (int mm = firstMm; mm <= lastMm; mm++) {
            float x = startX() + mm * mmPx;
            float length;
            // Every tenth millimetre is a whole centimetre: longest tick plus a label. Every fifth
            // is a half centimetre.
            if (mm % 10 == 0) {
                length = height * 0.45f;
                // Label baseline sits 1.2 text sizes below the end of the centimetre tick.
                canvas.drawText(String.valueOf(MIN_VALUE + mm / 10), x, length + textPaint.getTextSize() * 1.2f, textPaint);
            } else if (mm % 5 == 0) {
                length = height * 0.3f;
            } else {
                length = height * 0.18f;
            }
            canvas.drawLine(x, 0, x, length, tickPaint);
        }
        // The centre line stays in the middle of the scroll view's visible area.
        float centre = horizontalScrollView.getScrollX() + startX();
        canvas.drawLine(centre, 0, centre, height, linePaint);
    }
}
