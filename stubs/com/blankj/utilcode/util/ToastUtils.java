// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: ToastUtils under its readable names; one type with ae.
package com.blankj.utilcode.util;

public final class ToastUtils extends ae {
    public static void showShort(CharSequence text) {
        a(text);
    }
}
