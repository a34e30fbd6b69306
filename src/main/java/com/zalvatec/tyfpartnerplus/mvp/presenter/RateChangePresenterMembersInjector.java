/*
 * Writes four framework dependencies into an already-constructed RateChangePresenter.
 * injectMembers asks each stored provider for a value once and passes it to the corresponding
 * static setter. RateChangePresenterFactory.get reuses the same setters with its own providers.
 * Since the setters assign errorHandler, application, imageLoader and appManager from outside the
 * presenter class, those fields cannot be made private without breaking this class.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RateChangePresenterMembersInjector implements MembersInjector<RateChangePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers only, deferring every lookup to injectMembers.
     */
    public RateChangePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Fixed resolution order from error handler to app manager. A failing provider aborts the
     * remaining assignments, so fields after it keep their previous values.
     */
    @Override
    public void injectMembers(RateChangePresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Hands back the injector through the MembersInjector interface.
     */
    public static MembersInjector<RateChangePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RateChangePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Unchecked assignment: null is stored as-is, and each call replaces the previous field value.
     */
    public static void injectRxErrorHandler(RateChangePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RateChangePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RateChangePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RateChangePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
