package com.zalvatec.tyfpartnerplus.app.base;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseApplication;

/**
 * The application: the framework starts from the manifest's config module; this class adds the
 * toasts, the push service and the application context for code that has no context of its own.
 */
public class MyBaseApp extends BaseApplication {
    private static MyBaseApp instance;
    private static CloudPushService pushService;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        ToastUtils.init(this);
        PushServiceFactory.init(this);
        pushService = PushServiceFactory.getCloudPushService();
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static CloudPushService getPushService() {
        return pushService;
    }
}
