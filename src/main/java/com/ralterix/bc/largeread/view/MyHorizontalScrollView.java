/*
 * A HorizontalScrollView that passes every change of scroll position to one optional listener, so
 * other code can react to horizontal scrolling.
 */
package com.ralterix.bc.largeread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    private OnScrollListener listener=null;

    public MyHorizontalScrollView(Context context) {
        this(context,null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The base class handles the scroll first; the listener then gets the new and previous
        // offsets, and with no listener set the view scrolls as usual.
        if (listener!=null)
            listener.onScrolled(l,t,oldl, oldt);
    }

    public interface OnScrollListener{
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }
}
