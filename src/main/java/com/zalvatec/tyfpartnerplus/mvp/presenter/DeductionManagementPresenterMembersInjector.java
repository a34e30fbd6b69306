/*
 * Puts the error handler, application, image loader and app manager into an existing
 * DeductionManagementPresenter. Whenever injectMembers runs, it reads each of the four providers
 * given at construction with one get(), and every value goes to a static setter that assigns one
 * field. DeductionManagementPresenterFactory also calls these setters directly after its
 * constructor call, so both paths end in the same four field writes.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionManagementPresenterMembersInjector implements MembersInjector<DeductionManagementPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without resolving them. A provider that is null or fails is noticed
     * only on the first injection.
     */
    public DeductionManagementPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<DeductionManagementPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DeductionManagementPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DeductionManagementPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * The fixed order matters only when a provider throws. The error handler comes first and the
     * app manager last, and writes stop at the failing one.
     */
    public void injectPresenter(DeductionManagementPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(DeductionManagementPresenter instance, RxErrorHandler errorHandler) {
        // The setters are static and keep no state, so they work without an injector instance and
        // may be called in any order.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(DeductionManagementPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(DeductionManagementPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(DeductionManagementPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
