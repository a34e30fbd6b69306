// Replacement for MVPArms (me.jessyan:arms), not served here: builds the app-wide objects from the config module's settings.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Gson, one OkHttp client, one Retrofit on the base URL, the error handler, the app manager
 * and the repository manager, for the whole application.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final RepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = new AppManager(application);
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(application, gsonBuilder);
        }
        this.gson = gsonBuilder.create();
        this.rxErrorHandler = new RxErrorHandler(application, config.errorListener());

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        final GlobalHttpHandler handler = config.httpHandler();
        if (handler != null) {
            // the handler sees each request first, before the app's interceptors
            okHttpBuilder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
            // and each response as it comes off the network, with its body text
            okHttpBuilder.addNetworkInterceptor(chain -> {
                // As a network interceptor, this step runs after every interceptor added with
                // addInterceptor, once for each response that comes off the network, redirects
                // included. MVPArms does the response step in an application interceptor, once per
                // call.
                Response response = chain.proceed(chain.request());
                String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        for (Interceptor interceptor : config.interceptors()) {
            okHttpBuilder.addInterceptor(interceptor);
        }
        if (config.okhttpConfiguration() != null) {
            config.okhttpConfiguration().configOkhttp(application, okHttpBuilder);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(okHttpBuilder.build());
        if (config.retrofitConfiguration() != null) {
            config.retrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        this.repositoryManager = new RepositoryManager(retrofitBuilder.build());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
