package com.zalvatec.tyfpartnerplus.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {
    /**
     * Hides the keyboard from the windows of the given views, or of the activity when none is
     * given (getCurrentFocus() is null when nothing has focus).
     */
    public static void hideKeyboard(Activity activity, View... views) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        boolean hidden = false;
        for (View view : views) {
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                hidden = true;
            }
        }
        if (!hidden) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity, View focused) {
        hideKeyboard(activity, focused);
    }

    public static void hideSoftKeyboard(Activity activity, View focused) {
        hideKeyboard(activity, focused);
    }
}
