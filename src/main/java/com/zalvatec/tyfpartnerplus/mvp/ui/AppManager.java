package com.zalvatec.tyfpartnerplus.mvp.ui;

/**
 * Closes the app's screens, through the framework's record of open activities.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every open activity.
     */
    public void killAll() {
        com.jess.arms.integration.AppManager manager = com.jess.arms.integration.AppManager.get();
        if (manager != null) {
            manager.killAll();
        }
    }

    /**
     * Closes every screen before the process ends.
     */
    public void exitApp() {
        killAll();
    }
}
