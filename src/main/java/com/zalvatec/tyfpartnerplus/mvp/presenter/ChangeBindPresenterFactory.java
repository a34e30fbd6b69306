/*
 * Holds providers for the BindContract model and view, an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager, and creates a ChangeBindPresenter from them on request. Each
 * get() calls all six providers and hands the results to the presenter constructor. Because
 * resolution happens at that moment, whether presenters share a dependency depends on each
 * provider's scoping.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChangeBindPresenter on every get(); the component caches it.
 */
public final class ChangeBindPresenterFactory implements Factory<ChangeBindPresenter> {
    private final Provider<BindContract.Model> modelProvider;
    private final Provider<BindContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only keeps references, so the factory's lifetime is independent of when the dependencies
     * become available.
     */
    public ChangeBindPresenterFactory(Provider<BindContract.Model> modelProvider, Provider<BindContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChangeBindPresenter get() {
        // Every dependency arrives through the constructor, so the presenter is complete before
        // its own code runs. A provider exception propagates and no presenter is returned.
        return new ChangeBindPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same six providers.
     */
    public static ChangeBindPresenterFactory create(Provider<BindContract.Model> modelProvider, Provider<BindContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChangeBindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
