// Stand-in for the Aliyun push SDK's AmsGlobalHolder (outside push service, not rebuilt).
package com.alibaba.sdk.android.ams.common.global;

import android.content.Context;

/**
 * Holds the application context that PushServiceFactory.init hands it.
 */
public final class AmsGlobalHolder {

    private static Context androidContext;

    public static void setAndroidContext(Context context) {
        androidContext = context;
    }

    /** The app's package name, or null before PushServiceFactory.init. */
    public static String getPackageName() {
        return androidContext == null ? null : androidContext.getPackageName();
    }
}
