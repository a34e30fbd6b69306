// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: BarUtils, the status bar's height.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class BarUtils {
    /** The status bar's height in px, or 0 where the system names none. */
    public static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
