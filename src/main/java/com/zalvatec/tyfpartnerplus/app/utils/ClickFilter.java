package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * Drops a repeat tap on the same view that comes too soon after the last one.
 */
public class ClickFilter {
    private static final long MIN_INTERVAL_MILLIS = 500;
    private int lastViewId = -1;
    private long lastClickTime;

    public boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == lastViewId && now - lastClickTime < MIN_INTERVAL_MILLIS;
        lastViewId = viewId;
        lastClickTime = now;
        return fast;
    }
}
