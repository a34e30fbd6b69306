/*
 * Completes a constructed PartnerMonthDataPresenter by assigning its error handler, application,
 * image loader and app manager fields directly. injectMembers draws one value from each of the
 * four stored providers and forwards it to the matching static setter.
 * PartnerMonthDataPresenterFactory calls those same static setters with values from its own
 * providers. A later injection overwrites whatever an earlier one stored.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerMonthDataPresenterMembersInjector implements MembersInjector<PartnerMonthDataPresenter> {
    /**
     * Consulted only by injectMembers, never by the static setters.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerMonthDataPresenterMembersInjector(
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
     * Same as calling the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<PartnerMonthDataPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerMonthDataPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PartnerMonthDataPresenter instance) {
        // Providers are queried in this order, once each. If one fails, the fields already set
        // stay set and the rest stay untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Unchecked assignment, so null passes straight through to the field.
     */
    public static void injectErrorHandler(PartnerMonthDataPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PartnerMonthDataPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PartnerMonthDataPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PartnerMonthDataPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
