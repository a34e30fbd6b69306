/*
 * Writes the error handler, application, image loader and app manager onto a
 * ClientDayDataPresenter after it has been constructed. injectMembers pulls a value from each of
 * the four stored providers and assigns the matching field. The static setters assign a single
 * supplied value without any provider, and ClientDayDataPresenterFactory relies on those setters.
 * Direct field access means the presenter's fields must be reachable from this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Typed MembersInjector for ClientDayDataPresenter. It covers only the four field dependencies,
 * never the model or view.
 */
public final class ClientDayDataPresenterMembersInjector implements MembersInjector<ClientDayDataPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ClientDayDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                 Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector through its interface. It stores the providers in the given order and
     * calls none of them.
     */
    public static MembersInjector<ClientDayDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                                 Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientDayDataPresenterMembersInjector(errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Resolves the providers one by one and assigns each result immediately. A second call
     * replaces all four fields with whatever the providers return then. A provider that throws
     * leaves the earlier assignments in place.
     */
    @Override
    public void injectMembers(ClientDayDataPresenter instance) {
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
    }

    /**
     * Overwrites one field with the given value, null included. It is used by the factory once
     * that value has already been obtained from a provider.
     */
    public static void setErrorHandler(ClientDayDataPresenter instance,
                                       RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(ClientDayDataPresenter instance,
                                      Application application) {
        instance.mApplication = application;
    }

    public static void setImageLoader(ClientDayDataPresenter instance,
                                      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(ClientDayDataPresenter instance,
                                     com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
