// Replacement for the maker's base library (com.jiuhongpay.baselibrary), not served: the constants the app reads.
package com.jiuhongpay.baselibrary;

import android.os.Environment;

public final class AppConstants {
    /** Preferences files and keys. SP_NAME / SP_LOGIN_KEY are the login token that logout (SettingPresenter) clears: UserEntity keeps it in USER_SP / TOKEN_KEY. */
    public static final String USER_SP = "user_sp";
    public static final String USER_ENTITY_KEY = "user_entity";
    public static final String TOKEN_KEY = "token";
    public static final String APP_UPDATE_SP = "app_update_sp";
    public static final String UPDATE_BEAN_KEY = "update_bean";
    public static final String SP_NAME = USER_SP;
    public static final String SP_LOGIN_KEY = TOKEN_KEY;

    /** Directory that "clear cache" empties. */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/tyfpartnerplus/cache";

    /** Date patterns for TimeUtils. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String TIME_PATTERN = "yyyy.MM.dd HH:mm";
    public static final String MONTH_FORMAT = "yyyy-MM";
    public static final String BILL_TIME_FORMAT = "MM-dd HH:mm";
    public static final String COIN_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Verification flows of the phone-check screen. The screen sets its authType to these very
     * strings and the presenter picks the next page by them, so each flow's names share one value.
     */
    public static final String TYPE_PAY_PASSWORD = "paypassword";
    public static final String SET_PAY_PWD = TYPE_PAY_PASSWORD;
    public static final String TYPE_UPDATE_PASSWORD = "updatepassword";
    public static final String FORGET_PWD = TYPE_UPDATE_PASSWORD;
    public static final String TYPE_CHANGE_MOBILE = "changeMobile";
    public static final String CHANGE_MOBILE = TYPE_CHANGE_MOBILE;
}
