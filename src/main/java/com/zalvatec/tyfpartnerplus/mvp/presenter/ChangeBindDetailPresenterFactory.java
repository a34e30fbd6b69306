/*
 * Builds ChangeBindDetailPresenter objects from providers for the UnbindContract model and view,
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. Construction only stores
 * the providers. Each get() resolves all six and passes them to the presenter constructor in
 * declaration order, so every presenter receives whatever the providers return at that moment.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChangeBindDetailPresenter on every get(); the component caches it.
 */
public final class ChangeBindDetailPresenterFactory implements Factory<ChangeBindDetailPresenter> {
    private final Provider<UnbindContract.Model> modelProvider;
    private final Provider<UnbindContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * No provider is called here, so creating the factory cannot fail on a dependency that is not
     * yet available.
     */
    public ChangeBindDetailPresenterFactory(Provider<UnbindContract.Model> modelProvider, Provider<UnbindContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChangeBindDetailPresenter get() {
        // Evaluates modelProvider through appManagerProvider left to right. An exception from any
        // one of them ends get() without a presenter. The argument order must match the presenter
        // constructor's parameters.
        return new ChangeBindDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Equivalent to the constructor and provided as a static factory method.
     */
    public static ChangeBindDetailPresenterFactory create(Provider<UnbindContract.Model> modelProvider, Provider<UnbindContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChangeBindDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
