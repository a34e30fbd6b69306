// Replacement for the Aliyun push SDK's Base64Util: standard Base64 without line breaks.
package com.alibaba.sdk.android.ams.common.util;

import android.util.Base64;

public final class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
