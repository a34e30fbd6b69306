/*
 * Writes the error handler, application, image loader and app manager into a
 * CumulativeIncomePresenter after it has been constructed. The instance form keeps four providers
 * and, on injectMembers, reads each one once through injectPresenter. The static setters take the
 * values directly, and CumulativeIncomePresenterFactory uses them after calling the presenter's
 * two-argument constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CumulativeIncomePresenterMembersInjector implements MembersInjector<CumulativeIncomePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept as given, with no call to get(), so building the injector never creates
     * the dependencies themselves.
     */
    public CumulativeIncomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<CumulativeIncomePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CumulativeIncomePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(CumulativeIncomePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * One pass reads each provider once in a fixed order. A provider that throws stops the pass,
     * leaving earlier fields already written and later ones untouched.
     */
    public void injectPresenter(CumulativeIncomePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(CumulativeIncomePresenter instance, RxErrorHandler errorHandler) {
        // Each setter writes one field and nothing else, so calling any subset of them leaves the
        // other fields as they were.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(CumulativeIncomePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(CumulativeIncomePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(CumulativeIncomePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
