/*
 * Assigns four framework fields of an existing PartnerRateDetailPresenter by direct field writes,
 * so those fields must be reachable from this package. injectMembers fetches one value from each
 * provider it holds and passes it to the matching static setter. PartnerRateDetailPresenterFactory
 * calls those static setters itself after its six-argument constructor. Each setter overwrites the
 * field, so the last assignment wins.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerRateDetailPresenterMembersInjector implements MembersInjector<PartnerRateDetailPresenter> {
    /**
     * Queried only by injectMembers, once per call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerRateDetailPresenterMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the constructor and returns the interface type MembersInjector.
     */
    public static MembersInjector<PartnerRateDetailPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerRateDetailPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PartnerRateDetailPresenter instance) {
        // Runs the four assignments in a fixed order. A provider that throws stops the sequence
        // with the earlier fields already written.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * No null check; the field simply takes whatever value is passed.
     */
    public static void injectErrorHandler(PartnerRateDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PartnerRateDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PartnerRateDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PartnerRateDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
