// Replacement for MVPArms (me.jessyan:arms), not served here: the global config module and its builder.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * The network, Gson and error settings that the app's config module gives the framework.
 */
public final class GlobalConfigModule {
    private final Builder settings;

    private GlobalConfigModule(Builder settings) {
        this.settings = settings;
    }

    public String baseUrl() {
        return settings.baseUrl;
    }

    public List<Interceptor> interceptors() {
        return settings.interceptors;
    }

    public GlobalHttpHandler httpHandler() {
        return settings.httpHandler;
    }

    /**
     * Gives null when no listener was set, and that null goes straight into the RxErrorHandler.
     * MVPArms gives ResponseErrorListener.EMPTY instead.
     */
    public ResponseErrorListener errorListener() {
        return settings.errorListener;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return settings.gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return settings.retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return settings.okhttpConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private GlobalHttpHandler httpHandler;
        private ResponseErrorListener errorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        public Builder baseurl(String baseUrl) {
            // A null or empty URL is kept as given, and the failure comes only when Retrofit's
            // baseUrl is called in the component. MVPArms's baseurl throws at once on an empty
            // URL.
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Interceptors run in the order they are added, after the http handler's request step.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.httpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /**
         * Taken for the builder's sake: the app obtains no cache service, so no RxCache is built.
         */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
