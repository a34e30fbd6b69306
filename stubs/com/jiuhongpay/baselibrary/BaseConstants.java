// Replacement for the maker's base library (com.jiuhongpay.baselibrary), not served: the constants the app reads.
package com.jiuhongpay.baselibrary;

public final class BaseConstants {
    /** Preferences file and key of the last login mobile. */
    public static final String SP_NAME = "login_sp";
    public static final String SP_KEY_MOBILE = "login_mobile";
}
