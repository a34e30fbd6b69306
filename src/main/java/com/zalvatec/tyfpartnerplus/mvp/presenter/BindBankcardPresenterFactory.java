/*
 * Holds providers for the BankCardOcrContract model and view plus the RxErrorHandler, Application,
 * ImageLoader and AppManager. get() draws from all of them and hands the results to the
 * BindBankcardPresenter constructor in that order. Because the providers are stored rather than
 * resolved, each get() sees whatever the providers return at that moment, and a failing provider
 * makes the whole get() fail.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BindBankcardPresenter on every get(); the component caches it.
 */
public final class BindBankcardPresenterFactory implements Factory<BindBankcardPresenter> {
    private final Provider<BankCardOcrContract.Model> modelProvider;
    private final Provider<BankCardOcrContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so building the factory has no side effects.
     */
    public BindBankcardPresenterFactory(Provider<BankCardOcrContract.Model> modelProvider, Provider<BankCardOcrContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BindBankcardPresenter get() {
        // All six dependencies go through the constructor, so the presenter has every one of them
        // before any of its own code runs. The argument order must match the constructor's
        // parameter list.
        return new BindBankcardPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shortcut for the constructor with identical arguments.
     */
    public static BindBankcardPresenterFactory create(Provider<BankCardOcrContract.Model> modelProvider, Provider<BankCardOcrContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new BindBankcardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
