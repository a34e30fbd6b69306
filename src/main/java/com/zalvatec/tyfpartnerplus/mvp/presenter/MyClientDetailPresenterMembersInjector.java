/*
 * Sets the mRxErrorHandler, mApplication, mImageLoader and mAppManager fields on a
 * MyClientDetailPresenter after it exists, since its constructor does not take them. injectMembers
 * fills all four from stored providers. The static inject methods each set one field from a passed
 * value, and they are what MyClientDetailPresenterFactory.get calls. Direct field access requires
 * those fields to be visible within this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MyClientDetailPresenterMembersInjector implements MembersInjector<MyClientDetailPresenter> {
    /**
     * One provider per field, read only inside injectMembers.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyClientDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MyClientDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyClientDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MyClientDetailPresenter instance) {
        // Fresh values are fetched on each call and overwrite the previous ones; provider nulls
        // are stored without checks.
        instance.mRxErrorHandler = rxErrorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
    }

    /**
     * Static setter that needs no injector instance; it writes only the error handler field.
     */
    public static void injectRxErrorHandler(MyClientDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mRxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(MyClientDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Same pattern for the image loader field: the passed value replaces whatever was there.
     */
    public static void injectImageLoader(MyClientDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MyClientDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
