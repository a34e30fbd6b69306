/*
 * Produces ModifyAwardMoneyPresenter instances from six Dagger providers stored at construction.
 * The ModifyAwardMoneyContract model and view come first, followed by the framework's error
 * handler, application, image loader and app manager. All six are fed to the presenter's
 * constructor in one call. No provider is read before get(), so a missing or failing dependency
 * shows up only at that point. Whether values are shared across calls is left to the providers'
 * bindings.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ModifyAwardMoneyPresenter on every get(); the component caches it.
 */
public final class ModifyAwardMoneyPresenterFactory implements Factory<ModifyAwardMoneyPresenter> {
    /**
     * Stored as providers, so each get() resolves them anew.
     */
    private final Provider<ModifyAwardMoneyContract.ModifyAwardMoneyModel> modelProvider;
    private final Provider<ModifyAwardMoneyContract.ModifyAwardMoneyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ModifyAwardMoneyPresenterFactory(Provider<ModifyAwardMoneyContract.ModifyAwardMoneyModel> modelProvider, Provider<ModifyAwardMoneyContract.ModifyAwardMoneyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ModifyAwardMoneyPresenter get() {
        // Resolved left to right, from model to app manager; if one provider throws, the presenter
        // is not created.
        return new ModifyAwardMoneyPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static ModifyAwardMoneyPresenterFactory create(Provider<ModifyAwardMoneyContract.ModifyAwardMoneyModel> modelProvider, Provider<ModifyAwardMoneyContract.ModifyAwardMoneyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ModifyAwardMoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
