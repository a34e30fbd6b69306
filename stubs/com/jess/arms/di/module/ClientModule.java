// Replacement for MVPArms (me.jessyan:arms), not served here: the client module's hooks.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    /**
     * Lets the app configure the OkHttp builder before the client is built.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Lets the app configure the Retrofit builder before Retrofit is built.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /**
     * Lets the app configure an RxCache builder. The app obtains no cache service, so the
     * framework keeps this hook and never builds a cache.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
