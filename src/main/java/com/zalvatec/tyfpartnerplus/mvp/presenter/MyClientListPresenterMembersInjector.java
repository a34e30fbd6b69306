/*
 * Fills the mRxErrorHandler, mApplication, mImageLoader and mAppManager fields of a
 * MyClientListPresenter, whose constructor does not receive these services. injectMembers reads
 * each from a stored provider, while the static inject methods take the value as an argument.
 * MyClientListPresenterFactory.get uses the static form right after construction. Fields are set
 * by direct assignment, so they must be accessible from this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MyClientListPresenterMembersInjector implements MembersInjector<MyClientListPresenter> {
    /**
     * Kept only for injectMembers; the static setters ignore them.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyClientListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MyClientListPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyClientListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MyClientListPresenter instance) {
        // Repeated calls replace all four fields with current provider values; a null result is
        // stored as it is.
        instance.mRxErrorHandler = rxErrorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
    }

    /**
     * Writes the error handler field from the given value; no injector instance is needed.
     */
    public static void injectRxErrorHandler(MyClientListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mRxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(MyClientListPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(MyClientListPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * Last of the four setters; the factory calls it after the other three.
     */
    public static void injectAppManager(MyClientListPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
