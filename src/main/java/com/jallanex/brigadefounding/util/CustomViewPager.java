/*
 * A ViewPager whose swipe paging stays off until setScanScroll(true) is called. Its one-argument
 * setCurrentItem switches pages without animation.
 */
package com.jallanex.brigadefounding.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Defaults to false, so the pager neither intercepts nor handles touches, and its children
     * receive them.
     */
    private boolean isCanScroll;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置其是否能滑动换页
     *
     * @param isCanScroll
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forcing smoothScroll to false makes page changes made from code jump directly to the
        // page.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is off this returns false before the superclass sees the event, so the
        // pager neither intercepts nor drags.
        return isCanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }
}
