/*
 * Assigns the error handler, application, image loader and app manager fields of a
 * DataInfoPagePresenter. injectMembers and injectPresenter read the four stored providers and
 * route each value to a static setter. DataInfoPagePresenterFactory calls the same static setters
 * after constructing a presenter with those dependencies, so through that path the four values
 * reach the presenter both as constructor arguments and as field writes.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataInfoPagePresenterMembersInjector implements MembersInjector<DataInfoPagePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public DataInfoPagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Only wraps the four providers, and no value is fetched until an injection call.
     */
    public static MembersInjector<DataInfoPagePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DataInfoPagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DataInfoPagePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Each call fetches fresh values, so re-injecting an instance replaces all four fields with
     * what the providers return at that moment. A throwing provider halts the remaining writes.
     */
    public void injectPresenter(DataInfoPagePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(DataInfoPagePresenter instance, RxErrorHandler errorHandler) {
        // Writes the field directly, so null is accepted and stored.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(DataInfoPagePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(DataInfoPagePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(DataInfoPagePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
