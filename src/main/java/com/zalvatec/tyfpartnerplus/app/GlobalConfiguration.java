/*
 * Configures networking and lifecycle hooks for the com.jess.arms framework, which calls these
 * ConfigModule methods at startup. applyOptions sets the base URL, installs HeaderInterceptor, the
 * upload-URL BaseUrlInterceptor and GlobalHttpHandlerImpl, and tunes Gson, OkHttp and RxCache. The
 * inject methods register AppLifecycleImpl, ActivityLifecycleCallbacksImpl and a fragment
 * callback.
 */
package com.zalvatec.tyfpartnerplus.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {
    /**
     * applyOptions fills this from the tyf.baseUrl system property, so it stays empty until the
     * framework has called that method.
     */
    public static String baseUrl = "";

    @Override
    public void applyOptions(Context context, com.jess.arms.di.module.GlobalConfigModule.Builder builder) {
        baseUrl = System.getProperty("tyf.baseUrl", "https://sposagent.example/spay/");
        // ImageUploadApi names its own absolute URL; the system property tyf.uploadUrl replaces it.
        BaseUrlInterceptor uploadUrl = new BaseUrlInterceptor("https://upload.payments.example/image_upload");
        // This must run after the BaseUrlInterceptor constructor, because the constructor
        // overwrites the static currentBaseUrl. With no tyf.uploadUrl property, the upload URL
        // maps to itself and requests are left unchanged.
        BaseUrlInterceptor.currentBaseUrl = System.getProperty("tyf.uploadUrl", BaseUrlInterceptor.currentBaseUrl);
        // OkHttp runs application interceptors in the order they are added, so headers are
        // attached before the upload URL is rewritten.
        builder.baseurl(baseUrl)//域名
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(uploadUrl)
            .globalHttpHandler(new GlobalHttpHandlerImpl(context))
            .responseErrorListener(new HttpErrorListener())
            .gsonConfiguration((AppModule.GsonConfiguration) (context1, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
                gsonBuilder.serializeNulls()//支持序列化null的参数
                        .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
            })
            .retrofitConfiguration((ClientModule.RetrofitConfiguration) (context1, retrofitBuilder) -> {
            })
            .okhttpConfiguration((ClientModule.OkhttpConfiguration) (context2, okHttpBuilder) -> {
                    okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                    okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                    //使用第三方的SharedPrefs cookie持久化框架
                    okHttpBuilder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)));

                    me.jessyan.progressmanager.ProgressManager.getInstance().with(okHttpBuilder);//让 Retrofit 同时支持 上传下载进度回调
                    okHttpBuilder.retryOnConnectionFailure(true);
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);  //RetrofitUrlManager 配置
            }).rxCacheConfiguration((context1, options) -> {
                    // Lets RxCache return expired cached data when the remote loader is not
                    // available.
                    options.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
            });
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> list) {
        list.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment created in the app is retained across configuration changes
                // instead of being recreated.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }
}
