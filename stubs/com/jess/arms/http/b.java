// Replacement for MVPArms (me.jessyan:arms), not served here: the hook that sees every request and response (shrunk names).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b {
    /**
     * Called with each response and its body text; returns the response the caller gets.
     */
    Response a(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Called before each request goes out; returns the request to send.
     */
    Request a(Interceptor.Chain chain, Request request);
}
