/*
 * Assigns mErrorHandler, mApplication, mImageLoader and mAppManager on an existing
 * ClientMaintainPresenter. An injector instance does this from four stored providers in
 * injectMembers. The static setters do it from values passed in, which is the route
 * ClientMaintainPresenterFactory takes. Because the fields are written directly rather than
 * through methods, they must be accessible within this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MembersInjector typed to ClientMaintainPresenter. It carries providers for the four field
 * dependencies only.
 */
public final class ClientMaintainPresenterMembersInjector implements MembersInjector<ClientMaintainPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ClientMaintainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                  Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the new injector as a MembersInjector. Callers through this type see only
     * injectMembers, not the static setters.
     */
    public static MembersInjector<ClientMaintainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                                  Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientMaintainPresenterMembersInjector(errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Asks each provider for a value in declaration order and stores it at once. Repeated calls
     * replace every field with fresh provider output. An exception midway leaves the fields before
     * it updated and the rest as they were.
     */
    @Override
    public void injectMembers(ClientMaintainPresenter instance) {
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
    }

    /**
     * Assigns exactly the given value to one field, null included, with no provider involved.
     */
    public static void setErrorHandler(ClientMaintainPresenter instance,
                                       RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(ClientMaintainPresenter instance,
                                      Application application) {
        instance.mApplication = application;
    }

    public static void setImageLoader(ClientMaintainPresenter instance,
                                      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(ClientMaintainPresenter instance,
                                     com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
