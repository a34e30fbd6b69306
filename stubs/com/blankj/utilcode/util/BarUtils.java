// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: BarUtils under its readable names; one type with c.
package com.blankj.utilcode.util;

public final class BarUtils extends c {
    public static int getStatusBarHeight() {
        return a();
    }
}
