/*
 * Finishes wiring a PerformanceTrendPagePresenter that already exists by storing its error
 * handler, application, image loader and app manager directly into its fields. injectMembers
 * resolves each of the four held providers once and forwards the values to the matching static
 * setters. PerformanceTrendPagePresenterFactory bypasses those providers and calls the setters
 * with values from its own. Re-injection replaces earlier values because every setter is a plain
 * assignment.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceTrendPagePresenterMembersInjector implements MembersInjector<PerformanceTrendPagePresenter> {
    /**
     * Used only inside injectMembers.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PerformanceTrendPagePresenterMembersInjector(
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
     * Equivalent to the constructor, but typed as MembersInjector so callers depend only on the
     * interface.
     */
    public static MembersInjector<PerformanceTrendPagePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PerformanceTrendPagePresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PerformanceTrendPagePresenter instance) {
        // Order is fixed and each provider is asked once. A failure midway leaves the earlier
        // fields set and the later ones untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The value is stored without any check, so null ends up in the field unchanged.
     */
    public static void injectErrorHandler(PerformanceTrendPagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PerformanceTrendPagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PerformanceTrendPagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PerformanceTrendPagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
