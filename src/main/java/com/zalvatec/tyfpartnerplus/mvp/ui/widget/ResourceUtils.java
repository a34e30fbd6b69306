/*
 * Static string and color lookups through the application context, usable without an Activity or
 * View.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;

public class ResourceUtils {
    public static String getString2(int res) {
        return MyBaseApp.getAppContext().getResources().getString(res);
    }

    public static int getColor2(int color) {
        return MyBaseApp.getAppContext().getResources().getColor(color);
    }
}
