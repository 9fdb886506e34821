/*
 * TextView whose constructors only pass through; its one override makes isFocused report true at
 * all times, both for the marquee and for any other code that asks.
 */
package com.jallanex.brigadefounding.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //始终视为获取焦点，使跑马灯持续滚动
    @Override
    public boolean isFocused() {
        return true;
    }
}
