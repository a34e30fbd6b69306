// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: ActivityUtils over the activities that af tracks.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class a {
    /** Starts cls from the top activity, or as a new task when the app shows none. */
    public static void a(Class<? extends Activity> cls) {
        Context context = af.getActivities().isEmpty() ? af.getApp() : af.getActivities().getLast();
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether an activity of class cls is alive. */
    public static boolean b(Class<? extends Activity> cls) {
        for (Activity activity : af.getActivities()) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every activity of the app. */
    public static void e() {
        for (Activity activity : new ArrayList<>(af.getActivities())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
