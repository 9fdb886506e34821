/*
 * Extends NestedScrollView so that one registered listener hears every change in scroll position,
 * together with the current and previous offsets.
 */
package com.jallanex.brigadefounding.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class CountScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener = null;

    public CountScrollView(Context context) {
        super(context);
    }

    public CountScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置滚动接口
     *
     * @param scrollViewListener
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        // Only one listener is kept: a new call replaces the old one, and null stops the
        // callbacks.
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first; then the listener receives this view and the new and old x
        // and y scroll offsets in pixels.
        super.onScrollChanged(x, y, oldx, oldy);
        if(scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * 滚动监听接口
     */
    public interface ScrollViewListener {

        void onScrollChanged(CountScrollView scrollView, int x, int y, int oldx, int oldy);

    }
}
