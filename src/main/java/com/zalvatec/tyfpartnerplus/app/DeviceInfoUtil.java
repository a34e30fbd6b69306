/*
 * Reads three device facts from the platform: the model name and OS release from static Build
 * fields, and the ANDROID_ID setting through the given context's content resolver.
 */
package com.zalvatec.tyfpartnerplus.app;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts sent with the location report.
 */
public class DeviceInfoUtil {
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
