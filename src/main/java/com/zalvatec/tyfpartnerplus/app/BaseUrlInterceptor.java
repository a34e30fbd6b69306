/*
 * Rewrites each outgoing OkHttp request URL by replacing the base string given to the constructor
 * with the static currentBaseUrl, then sends the rewritten request down the chain. Because
 * currentBaseUrl is static, every instance reads the same target, and the most recently
 * constructed instance resets it.
 */
package com.zalvatec.tyfpartnerplus.app;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    /**
     * The constructor sets this to its own argument, so the replace call changes nothing until it
     * is reassigned; GlobalConfiguration reassigns it from the tyf.uploadUrl system property.
     */
    public static String currentBaseUrl;
    private String baseUrl;

    public BaseUrlInterceptor(String baseUrl) {
        this.baseUrl = baseUrl;
        currentBaseUrl = baseUrl;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        String oldUrl = oldRequest.url().toString();

        Request newRequest = oldRequest.newBuilder()
                .url(oldUrl.replace(baseUrl, currentBaseUrl))
                .build();

        Response response = proceedRequest(chain, newRequest);
        if (response == null) {
            throw new IOException();
        }
        return response;
    }

    private Response proceedRequest(Interceptor.Chain chain, Request newRequest) {
        Response response = null;
        try {
            response = chain.proceed(newRequest);
        } catch (Exception e) {
            return null;
        }
        return response;
    }
}
