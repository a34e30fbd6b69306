// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: AppUtils.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

public final class AppUtils {
    /** Deletes what the directories at dirPaths hold; true if all of it went. */
    public static boolean cleanAppData(String... dirPaths) {
        boolean cleaned = true;
        for (String path : dirPaths) {
            File[] files = new File(path).listFiles();
            if (files != null) {
                for (File file : files) {
                    cleaned &= delete(file);
                }
            }
        }
        return cleaned;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The version name of the installed package, or "" if it has none. */
    public static String getAppVersionName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        try {
            String name = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
