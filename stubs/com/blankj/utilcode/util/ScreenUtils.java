// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: ScreenUtils, the screen's size in px.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    /** Screen width. */
    public static int getScreenWidth() {
        return size().x;
    }

    /** Screen height. */
    public static int getScreenHeight() {
        return size().y;
    }

    private static Point size() {
        WindowManager manager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        return point;
    }
}
