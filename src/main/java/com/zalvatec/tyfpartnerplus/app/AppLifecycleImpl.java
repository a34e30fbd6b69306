package com.zalvatec.tyfpartnerplus.app;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.squareup.leakcanary.LeakCanary;

/**
 * Application-level hook that GlobalConfiguration adds to the framework's lifecycle list.
 */
public class AppLifecycleImpl implements com.jess.arms.base.delegate.AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    /**
     * 功能描述:ARouter_Init
     */
    @Override
    public void onCreate(Application application) {
    	// Logging and debug mode are opened before init and are enabled in every build, not only
    	// debug ones.
    	ARouter.openLog();     // Print log
    	ARouter.openDebug();   // Turn on debugging mode
		ARouter.init(application); // As early as possible, it is recommended to initialize in the Application
		JPushInterface.init(application);
        Utils.init(application);
    	if (LeakCanary.isInAnalyzerProcess(application)) {
    		// This process is dedicated to LeakCanary for heap analysis.
    		// You should not init your app in this process.
    		return;
    	}
    }

    @Override
    public void onTerminate(Application application) {
    }
}
