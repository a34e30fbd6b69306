// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: StringUtils.
package com.blankj.utilcode.util;

public final class StringUtils {
    /** Whether s is null or has no characters. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
