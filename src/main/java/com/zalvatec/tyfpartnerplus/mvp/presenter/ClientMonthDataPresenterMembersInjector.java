/*
 * Sets the four post-construction fields of ClientMonthDataPresenter: mErrorHandler, mApplication,
 * mImageLoader and mAppManager. injectMembers takes the values from the four providers given at
 * creation. The static setters take them as arguments, and ClientMonthDataPresenterFactory uses
 * the static setters. The fields are written directly, so they must remain visible to classes in
 * this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Typed MembersInjector for ClientMonthDataPresenter. It has no model or view provider because
 * those go through the presenter constructor.
 */
public final class ClientMonthDataPresenterMembersInjector implements MembersInjector<ClientMonthDataPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ClientMonthDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the four providers in a new injector and returns it as the MembersInjector interface.
     * No provider is called here.
     */
    public static MembersInjector<ClientMonthDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                   Provider<Application> applicationProvider,
                                                                   Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientMonthDataPresenterMembersInjector(errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call performs four provider lookups in field order and assigns each result right away.
     * Calling it twice re-resolves and overwrites all four fields. An exception stops the sequence
     * after the fields already written.
     */
    @Override
    public void injectMembers(ClientMonthDataPresenter instance) {
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
    }

    /**
     * Writes the supplied value into one field, even if it is null. The factory uses these setters
     * so that it does not need an injector instance.
     */
    public static void setErrorHandler(ClientMonthDataPresenter instance,
                                       RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(ClientMonthDataPresenter instance,
                                      Application application) {
        instance.mApplication = application;
    }

    public static void setImageLoader(ClientMonthDataPresenter instance,
                                      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(ClientMonthDataPresenter instance,
                                     com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
