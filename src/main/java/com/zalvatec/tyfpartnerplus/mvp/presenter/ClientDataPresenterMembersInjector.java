/*
 * Fills the four ClientDataPresenter fields that its constructor does not take: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. There are two routes. injectMembers resolves the
 * four stored providers and writes the fields. The static setters write a value the caller already
 * holds, which is how ClientDataPresenterFactory uses them. The fields are assigned directly, so
 * they must stay visible to this package for the code to compile.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the typed MembersInjector for ClientDataPresenter. Only the four field providers are
 * held, with no model or view provider.
 */
public final class ClientDataPresenterMembersInjector implements MembersInjector<ClientDataPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ClientDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                              Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers and not on the static
     * setters.
     */
    public static MembersInjector<ClientDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                              Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientDataPresenterMembersInjector(errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call reads every provider once, in the order error handler, application, image loader,
     * app manager. Calling it again overwrites the fields with fresh provider results. If a
     * provider throws partway through, the earlier fields stay assigned.
     */
    @Override
    public void injectMembers(ClientDataPresenter instance) {
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
    }

    /**
     * The static setters need no injector instance or provider. Each one overwrites a single field
     * with exactly the value passed in, including null.
     */
    public static void setErrorHandler(ClientDataPresenter instance,
                                       RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(ClientDataPresenter instance,
                                      Application application) {
        instance.mApplication = application;
    }

    public static void setImageLoader(ClientDataPresenter instance,
                                      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(ClientDataPresenter instance,
                                     com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
