// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: LogUtils, logcat lines tagged with the caller's class.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    /** Logs contents at debug level. */
    public static void d(Object... contents) {
        Log.d(callerTag(), join(contents));
    }

    /** Logs contents at error level. */
    public static void e(Object... contents) {
        Log.e(callerTag(), join(contents));
    }

    private static String join(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (Object content : contents) {
            text.append(text.length() == 0 ? "" : " ")
                    .append(content instanceof Object[] ? Arrays.deepToString((Object[]) content) : content);
        }
        return text.toString();
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.startsWith(LogUtils.class.getPackage().getName())) {
                return name.substring(name.lastIndexOf('.') + 1);
            }
        }
        return "LogUtils";
    }
}
