/*
 * Shows short toasts. It falls back to MyBaseApp's application context when the caller passes
 * none.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;

/**
 * Short toasts; without a context the application's is used. Empty text shows nothing.
 */
public class ToastUtils {
    public static void showToast(Context context, String message) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if (!TextUtils.isEmpty(message)) {
            // The application context is used even when an activity is passed, so the toast keeps
            // no reference to it. A null context throws here.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(String message) {
        showToast(MyBaseApp.getAppContext(), message);
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void showShort(Context context, String message) {
        showToast(context, message);
    }
}
