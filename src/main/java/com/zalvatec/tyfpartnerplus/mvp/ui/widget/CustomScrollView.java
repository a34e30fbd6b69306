/*
 * Passes every vertical scroll change to an optional listener, and also reports reaching the top
 * or the bottom.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that reports its vertical scroll position.
 */
public class CustomScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);

        void onScrollTop();

        void onScrollBottom();
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener nothing is reported. The top means position 0. The bottom means the
        // visible height reaches the first child's height, for example 1000 + 800 >= 1800. These
        // calls repeat on every change that lands there, not just once.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
            if (t == 0) {
                onScrollListener.onScrollTop();
            } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
                onScrollListener.onScrollBottom();
            }
        }
    }
}
