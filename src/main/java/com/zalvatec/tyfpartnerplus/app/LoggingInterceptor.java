/*
 * Attaches the stored cookie to each request when one is set, then proceeds with the call. It
 * formats the request headers, form fields, response body and response headers into log messages,
 * and returns the response unchanged.
 */
package com.zalvatec.tyfpartnerplus.app;

import android.text.TextUtils;

import com.zalvatec.tyfpartnerplus.app.utils.JsonFormatter;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    /**
     * This field is static and shared by every instance. An empty value means no Cookie header is
     * added.
     */
    public static String cookie = "";

    private void logMessage(String message) {
    }

    private void logHeaders(String header) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;
        //将之前保存的cookie添加到请求头中

        if (TextUtils.isEmpty(cookie)) {
            request = chain.request();
        } else {
            logMessage(String.format("cookie%s  ", cookie));
            request = chain.request().newBuilder()
                    .addHeader("Cookie", cookie)
                    .build();
        }

        if (request.url().toString().contains("http://tyf-g-image.example/")) {
        }
        long t1 = System.nanoTime();
        logMessage(String.format("发送请求 %s on %s%n", request.url(), chain.connection()));
        logMessage(String.format("请求头%s  ", request.headers()));

        // Form bodies are walked field by field; other body types are not formatted.
        if (request.body() instanceof FormBody) {
            int length = ((FormBody) request.body()).size();
            for (int i = 0; i < length; i++) {
                logMessage(String.format("formbody 参数数%s:%s  ", ((FormBody) request.body()).name(i),
                        ((FormBody) request.body()).value(i)));
            }
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody copies at most 1 MiB without consuming the body, so the returned response can
        // still be read in full downstream. Bodies larger than that are logged truncated.
        ResponseBody responseBody1 = response.peekBody(1024 * 1024);
        String url = response.request().url().toString();
        // Splitting on ? keeps only the part before the query string, so the logged URL leaves out
        // its parameters.
        String[] urls = url.split("\\?");
        logMessage(String.format("接收响应:【url=%s data= %s】", urls.length != 0 ? urls[0] : response.request().url().toString(), JsonFormatter.formatJson(responseBody1.string())));
        logMessage(String.format("返回头[%s] ", response.headers()));
        logHeaders(response.headers().toString());
        return response;
    }
}
