// Replacement for MVPArms (me.jessyan:arms), not served here: debug logging.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "MVPArms";

    public static void debugInfo(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
