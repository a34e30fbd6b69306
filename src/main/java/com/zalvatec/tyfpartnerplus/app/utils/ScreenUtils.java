/*
 * Reads screen metrics and the status bar height from a context's resources.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and status bar height.
 */
public class ScreenUtils {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier gives 0 when the platform has no such dimen, and the method then reports a
        // height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
