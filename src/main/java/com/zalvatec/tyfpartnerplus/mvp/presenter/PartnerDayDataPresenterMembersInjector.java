/*
 * Fills in the four framework fields of a PartnerDayDataPresenter that already exists by assigning
 * them directly, which requires those fields to be visible from this package. injectMembers takes
 * one value from each stored provider and hands it to the matching static setter. The factory uses
 * only the static setters and ignores the providers held here. Injecting the same presenter again
 * overwrites the earlier values.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerDayDataPresenterMembersInjector implements MembersInjector<PartnerDayDataPresenter> {
    /**
     * Only injectMembers reads these providers; the static setters take their values as arguments.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerDayDataPresenterMembersInjector(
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
     * Returns the MembersInjector interface type rather than the concrete class, and otherwise
     * matches the constructor.
     */
    public static MembersInjector<PartnerDayDataPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerDayDataPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PartnerDayDataPresenter instance) {
        // Each provider is queried once per call, in this order. A throwing provider leaves the
        // earlier fields assigned and the later ones untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * No null check, so a null handler is stored as given. Each setter is independent, so callers
     * can assign any subset.
     */
    public static void injectErrorHandler(PartnerDayDataPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PartnerDayDataPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PartnerDayDataPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PartnerDayDataPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
