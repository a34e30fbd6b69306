/*
 * Adds fixed client-type, platform and appId headers to every request before passing it on. It
 * also adds a per-request random value, a message value derived from it, and the app version name.
 */
package com.zalvatec.tyfpartnerplus.app;

import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;
import com.worth.algorithm.utils.ToolUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * 请求类型
     */
    private final static String CLIENT_TYPE_HEADER = "X-HB-Client-Type";
    private final static String CLIENT_TYPE_VALUE = "ayb-android";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The current time in milliseconds is the random value. sha2_get receives it together with
        // its length to produce the message header, so both headers change on every call.
        String messageRandom = System.currentTimeMillis() + "";
        String messageSign = ToolUtils.sha2_get(MyBaseApp.getAppContext(), messageRandom, messageRandom.length());
        Request request = chain.request().newBuilder()
                .addHeader(CLIENT_TYPE_HEADER, CLIENT_TYPE_VALUE)
                .addHeader("platform", "android")
                .addHeader("random", messageRandom)
                .addHeader("message", messageSign)
                .addHeader("i_version", com.blankj.utilcode.util.AppUtils.getAppVersionName(MyBaseApp.getAppContext().getPackageName()))
                .addHeader("appId", "APP01")
                .build();
        return chain.proceed(request);
    }
}
