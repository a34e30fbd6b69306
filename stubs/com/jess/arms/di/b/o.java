// Replacement for MVPArms (me.jessyan:arms), not served here: the global config module and its builder (shrunk names).
package com.jess.arms.di.b;

import com.jess.arms.http.b;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * The network, Gson and error settings that the app's config module gives the framework.
 */
public final class o {
    private final a settings;

    private o(a settings) {
        this.settings = settings;
    }

    public String baseUrl() {
        return settings.baseUrl;
    }

    public List<Interceptor> interceptors() {
        return settings.interceptors;
    }

    public b httpHandler() {
        return settings.httpHandler;
    }

    public ResponseErrorListener errorListener() {
        return settings.errorListener;
    }

    public AppModule.a gsonConfiguration() {
        return settings.gsonConfiguration;
    }

    public f.b retrofitConfiguration() {
        return settings.retrofitConfiguration;
    }

    public f.a okhttpConfiguration() {
        return settings.okhttpConfiguration;
    }

    public static final class a {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private b httpHandler;
        private ResponseErrorListener errorListener;
        private AppModule.a gsonConfiguration;
        private f.b retrofitConfiguration;
        private f.a okhttpConfiguration;

        public a a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Interceptors run in the order they are added, after the http handler's request step.
         */
        public a a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public a a(b handler) {
            this.httpHandler = handler;
            return this;
        }

        public a a(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public a a(AppModule.a configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public a a(f.b configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public a a(f.a configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /**
         * Taken for the builder's sake: the app obtains no cache service, so no RxCache is built.
         */
        public a a(f.c configuration) {
            return this;
        }

        public o build() {
            return new o(this);
        }
    }
}
