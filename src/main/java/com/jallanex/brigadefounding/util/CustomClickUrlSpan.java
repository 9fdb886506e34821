/*
 * Makes a span of text clickable and reports each click, with the span's position value, to a
 * listener.
 */
package com.jallanex.brigadefounding.util;

import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickUrlSpan extends ClickableSpan {
    private int pos;
    private OnLinkClickListener mListener;
    private String url;

    public CustomClickUrlSpan(String url, int pos, OnLinkClickListener mListener) {
        this.url = url;
        this.mListener = mListener;
        this.pos = pos;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes clicks do nothing. Passing pos lets one listener tell several
        // spans apart.
        if (mListener != null) {
            mListener.onLinkClick(widget,pos);
        }
    }


    public interface OnLinkClickListener {
        void onLinkClick(View view,int pos);
    }


}
