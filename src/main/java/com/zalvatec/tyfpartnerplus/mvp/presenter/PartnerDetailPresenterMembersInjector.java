/*
 * Writes the error handler, application, image loader and app manager straight into the fields of
 * an already built PartnerDetailPresenter. The instance form, injectMembers, pulls a value from
 * each of its four providers. The static setters accept values directly and are what
 * PartnerDetailPresenterFactory calls after construction. Since every setter is a plain
 * assignment, repeated injection simply replaces the previous values.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerDetailPresenterMembersInjector implements MembersInjector<PartnerDetailPresenter> {
    /**
     * Read only by injectMembers, once per call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerDetailPresenterMembersInjector(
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
     * Behaves like the constructor but returns the MembersInjector interface type.
     */
    public static MembersInjector<PartnerDetailPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerDetailPresenterMembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PartnerDetailPresenter instance) {
        // Fixed order: error handler, application, image loader, app manager. If one get() throws,
        // the fields after it remain unassigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain field store with no validation, so a null argument is kept as null.
     */
    public static void injectErrorHandler(PartnerDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PartnerDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PartnerDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PartnerDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
