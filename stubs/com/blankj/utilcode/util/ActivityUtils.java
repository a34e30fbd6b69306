// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: ActivityUtils under its readable names; one type with a.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils extends a {
    public static boolean isActivityExistsInStack(Class<? extends Activity> cls) {
        return b(cls);
    }

    public static void startActivity(Class<? extends Activity> cls) {
        a(cls);
    }
}
