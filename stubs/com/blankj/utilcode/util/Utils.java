// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: Utils (init and the app's activities).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {
    private static Application app;
    /** The app's live activities, the one last resumed at the end. */
    private static final LinkedList<Activity> activities = new LinkedList<>();

    /** Keeps the application for the other utils and starts tracking its activities (a new one's from scratch). */
    public static void init(Application application) {
        if (app == application) {
            return;
        }
        app = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.remove(activity);
                activities.addLast(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.addLast(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    static Application getApp() {
        if (app == null) {
            throw new IllegalStateException("utilcode: call Utils.init(application) first");
        }
        return app;
    }

    static LinkedList<Activity> getActivities() {
        return activities;
    }
}
