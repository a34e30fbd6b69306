// Replacement for the maker's base library (com.jiuhongpay.baselibrary), not served: the constants the app reads.
package com.jiuhongpay.baselibrary;

public final class Constants {
    /** The login screen reads the last login mobile where login stores it (BaseConstants). */
    public static final String SP_LOGIN = BaseConstants.SP_NAME;
    public static final String KEY_LOGIN_PHONE = BaseConstants.SP_KEY_MOBILE;
    public static final String SP_SAVED_USERS = "saved_users_sp";
}
