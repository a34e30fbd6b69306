// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: SPUtils, values in the app's SharedPreferences files.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class SPUtils {
    private static final String DEFAULT_NAME = "utilcode_prefs";
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(TextUtils.isEmpty(spName) ? DEFAULT_NAME : spName, Context.MODE_PRIVATE);
    }

    /** The default preferences file. */
    public static SPUtils getInstance() {
        return new SPUtils(DEFAULT_NAME);
    }

    /** The preferences file named spName. */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The string under key, or "" if none. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** Removes every value in the file. */
    public void clear() {
        sp.edit().clear().apply();
    }
}
