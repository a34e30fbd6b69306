// Replacement for RetrofitUrlManager (me.jessyan:retrofit-url-manager), not served here.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * Swaps a request's host for one registered under a domain name. The app registers no domain, so
 * every request keeps the URL it was built with and the client needs nothing added.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
