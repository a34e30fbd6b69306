/*
 * Fills four fields of an existing RateChangeListPresenter from providers. injectMembers pulls one
 * value from each provider and passes it to the matching static setter.
 * RateChangeListPresenterFactory.get bypasses injectMembers and calls those setters itself. The
 * setters assign the fields directly, so errorHandler, application, imageLoader and appManager
 * must remain reachable from this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RateChangeListPresenterMembersInjector implements MembersInjector<RateChangeListPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures providers only; resolution is deferred to injectMembers.
     */
    public RateChangeListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Resolves and assigns in a fixed sequence: error handler, application, image loader, app
     * manager. An exception from any provider leaves the later fields untouched.
     */
    @Override
    public void injectMembers(RateChangeListPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Exposes the injector only through the MembersInjector interface.
     */
    public static MembersInjector<RateChangeListPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RateChangeListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Direct field write with no validation; null is stored as given, and a repeated call
     * overwrites the earlier value.
     */
    public static void injectRxErrorHandler(RateChangeListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RateChangeListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RateChangeListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Like the other setters, it replaces any value the constructor or an earlier injection put
     * there.
     */
    public static void injectAppManager(RateChangeListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
