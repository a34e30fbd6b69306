// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: ActivityUtils over the activities that Utils tracks.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityUtils {
    /** Starts cls from the top activity, or as a new task when the app shows none. */
    public static void startActivity(Class<? extends Activity> cls) {
        Context context = Utils.getActivities().isEmpty() ? Utils.getApp() : Utils.getActivities().getLast();
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether an activity of class cls is alive. */
    public static boolean isActivityExistsInStack(Class<? extends Activity> cls) {
        for (Activity activity : Utils.getActivities()) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every activity of the app. */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(Utils.getActivities())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
