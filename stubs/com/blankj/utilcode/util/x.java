// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: SPUtils, values in the app's SharedPreferences files.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class x {
    private static final String DEFAULT_NAME = "utilcode_prefs";
    private final SharedPreferences sp;

    x(String spName) {
        sp = af.getApp().getSharedPreferences(TextUtils.isEmpty(spName) ? DEFAULT_NAME : spName, Context.MODE_PRIVATE);
    }

    /** The default preferences file. */
    public static x a() {
        return new x(DEFAULT_NAME);
    }

    /** The preferences file named spName. */
    public static x a(String spName) {
        return new x(spName);
    }

    public void a(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The string under key, or "" if none. */
    public String b(String key) {
        return b(key, "");
    }

    public String b(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** Removes every value in the file. */
    public void c() {
        sp.edit().clear().apply();
    }
}
