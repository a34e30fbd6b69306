/*
 * Turns six stored providers into a WebPresenter, passing all of them through its constructor.
 * Unlike the two-stage transfer-merchant factories, it sets no fields after construction, so the
 * presenter holds every dependency from the start. The model and view are typed by WebContract.
 * The providers are read only in get().
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WebPresenter on every get().
 */
public final class WebPresenterFactory implements Factory<WebPresenter> {
    private final Provider<WebContract.Model> modelProvider;
    private final Provider<WebContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Framework ImageLoader and AppManager, written in full to keep them apart from the app's
     * mvp.ui.AppManager.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WebPresenterFactory(Provider<WebContract.Model> modelProvider, Provider<WebContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WebPresenter get() {
        // Resolved left to right; a provider that throws leaves no presenter.
        return new WebPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static WebPresenterFactory create(Provider<WebContract.Model> modelProvider, Provider<WebContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Static counterpart of the constructor.
        return new WebPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
