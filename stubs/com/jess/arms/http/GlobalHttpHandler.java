// Replacement for MVPArms (me.jessyan:arms), not served here: the hook that sees every request and response.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * Called with each response and its body text; returns the response the caller gets.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Called before each request goes out; returns the request to send.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
