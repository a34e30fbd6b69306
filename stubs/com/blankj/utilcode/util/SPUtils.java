// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: SPUtils under its readable names; one type with x.
package com.blankj.utilcode.util;

public final class SPUtils extends x {
    private SPUtils(String spName) {
        super(spName);
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public String getString(String key) {
        return b(key);
    }

    public void put(String key, String value) {
        a(key, value);
    }
}
