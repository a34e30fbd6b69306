// Replacement for the hjq Toast library (com.hjq:toast), not served here: shows text through android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static Toast toast;

    public static void init(Application app) {
        application = app;
    }

    /** Shows the text, replacing a toast that is still on screen; callable from any thread. */
    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(application) has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showTask = () -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTask.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showTask);
        }
    }
}
