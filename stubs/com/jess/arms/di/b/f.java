// Replacement for MVPArms (me.jessyan:arms), not served here: the client module's hooks (shrunk names).
package com.jess.arms.di.b;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class f {
    /**
     * Lets the app configure the OkHttp builder before the client is built.
     */
    public interface a {
        void a(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Lets the app configure the Retrofit builder before Retrofit is built.
     */
    public interface b {
        void a(Context context, Retrofit.Builder builder);
    }

    /**
     * Lets the app configure an RxCache builder. The app obtains no cache service, so the
     * framework keeps this hook and never builds a cache.
     */
    public interface c {
        RxCache a(Context context, RxCache.Builder builder);
    }
}
