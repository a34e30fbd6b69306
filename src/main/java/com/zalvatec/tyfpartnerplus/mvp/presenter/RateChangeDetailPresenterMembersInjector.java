/*
 * Assigns four framework dependencies into the fields of an already-built
 * RateChangeDetailPresenter. injectMembers resolves each provider once and hands the value to the
 * matching static setter. RateChangeDetailPresenterFactory.get calls those same static setters
 * directly with its own provider values. Because the setters write errorHandler, application,
 * imageLoader and appManager on the instance from another class, those fields must stay at least
 * package-visible.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RateChangeDetailPresenterMembersInjector implements MembersInjector<RateChangeDetailPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public RateChangeDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Resolves providers in a fixed order, error handler first and app manager last. If one
     * provider throws, the remaining fields keep whatever they held before.
     */
    @Override
    public void injectMembers(RateChangeDetailPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static MembersInjector<RateChangeDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RateChangeDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Plain assignment with no check; passing null stores null in errorHandler, and a second call
     * replaces the earlier value.
     */
    public static void injectRxErrorHandler(RateChangeDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RateChangeDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RateChangeDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Same direct-write pattern as the other setters; the last value passed wins.
     */
    public static void injectAppManager(RateChangeDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
