/*
 * Keeps providers for the BankCardBindContract model and view, an RxErrorHandler, the Application,
 * an ImageLoader and an AppManager, and turns them into a ChangeBankPresenter on demand. Each
 * get() calls every provider once and passes the six results to the presenter constructor in a
 * fixed order. Whether presenters share a dependency is decided by each provider's scoping, not by
 * this class.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChangeBankPresenter on every get(); the component caches it.
 */
public final class ChangeBankPresenterFactory implements Factory<ChangeBankPresenter> {
    private final Provider<BankCardBindContract.Model> modelProvider;
    private final Provider<BankCardBindContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Assigns the providers as they are, so the factory can be built before any dependency exists.
     */
    public ChangeBankPresenterFactory(Provider<BankCardBindContract.Model> modelProvider, Provider<BankCardBindContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChangeBankPresenter get() {
        // Calls the six providers in argument order, and any exception from one of them stops the
        // build. The argument order here must track the presenter constructor's parameters.
        return new ChangeBankPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static form of the constructor that takes the same arguments.
     */
    public static ChangeBankPresenterFactory create(Provider<BankCardBindContract.Model> modelProvider, Provider<BankCardBindContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChangeBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
