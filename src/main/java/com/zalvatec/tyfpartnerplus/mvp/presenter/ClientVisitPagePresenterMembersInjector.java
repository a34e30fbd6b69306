/*
 * Fills in the error handler, application, image loader and app manager fields of an existing
 * ClientVisitPagePresenter. Four providers are kept from construction, and each injectMembers call
 * goes through injectPresenter, which asks every provider for a value and hands it to the matching
 * static setter. ClientVisitPagePresenterFactory calls those static setters itself right after it
 * constructs a presenter, so both paths share the setters.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientVisitPagePresenterMembersInjector implements MembersInjector<ClientVisitPagePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ClientVisitPagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, the same object the public constructor would
     * build.
     */
    public static MembersInjector<ClientVisitPagePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClientVisitPagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ClientVisitPagePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Calling it twice on one presenter asks the providers again and overwrites all four fields
     * with whatever they return the second time.
     */
    public void injectPresenter(ClientVisitPagePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ClientVisitPagePresenter instance, RxErrorHandler errorHandler) {
        // No null check: a null argument is stored as is.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ClientVisitPagePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(ClientVisitPagePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(ClientVisitPagePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
