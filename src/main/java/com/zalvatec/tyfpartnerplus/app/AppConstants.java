/*
 * Holds app-wide constants: enabled and disabled status codes, string type codes, three size
 * values, timing, retry and paging numbers, a public key string, and the SharedPreferences file
 * and key names that GlobalHttpHandlerImpl reads when it encrypts requests and decrypts responses.
 */
package com.zalvatec.tyfpartnerplus.app;

public class AppConstants {

    public static final int STATUS_ENABLED = 1;
    public static final int STATUS_DISABLED = 0;

    public static String TYPE_ONE = "1";
    public static String TYPE_ZERO = "0";

    public static final boolean ENABLE_LOGGING = true;
    public static final int SIZE_SMALL = 150;
    public static final int SIZE_MEDIUM = 270;
    public static final int SIZE_LARGE = 360;

    public static final int TIMEOUT_MILLIS = 1000;
    public static final int PAGE_SIZE_LARGE = 100;
    public static final int PAGE_SIZE_SMALL = 50;
    public static final int RETRY_COUNT = 15;
    public static final int PAGE_LIMIT = 30;
    public static final int INTERVAL_SECONDS = 15;
    public static final int DELAY_SECONDS = 15;

    //加密公钥
    public static final String ENCRYPTION_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsqwm/qmYKeZHF+1b3jDsv1C59\n" +
        "NDpNdbUq5IcSXx1a8T1LfvTsE40JqMdd98/WBqjn+4NwSXTsfPqqRcwX3VnWuIrI\n" +
        "tVFeS8Xvz+r8DJ+KRT5BsMKDHjmDJiOjsEuuujWVshUnQqD9LRJlsBWVkcxHdFLp\n" +
        "z61Xj1JaYbAS/qyPSwIDAQAB";

    /**
     * SPUtils opens this preferences file. Its tt_key entry is the key passed to
     * PasswordUtils.encrypt and CryptoUtils.decrypt, and its mobile_key entry is the value
     * RSA-encrypted into the q request parameter.
     */
    public static final String TOKEN_PREFS_NAME = "token_xml";
    public static final String TT_KEY_NAME = "tt_key";
    public static final String MOBILE_KEY_NAME = "mobile_key";

}
