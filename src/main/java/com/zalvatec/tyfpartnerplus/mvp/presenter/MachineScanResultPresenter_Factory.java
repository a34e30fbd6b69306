/*
 * Holds one Dagger provider per constructor argument of MachineScanResultPresenter and turns them
 * into a presenter only when get() runs. Neither the constructor nor create() asks any provider
 * for a value, so every dependency is resolved at get() time. Whether a provider hands back a
 * shared or a fresh object is decided by its own binding, not here. Model and view are typed by
 * BlankContract; the other four are the framework's error handler, application, image loader and
 * app manager.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.BlankContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineScanResultPresenter on every get(); the component caches it.
 */
public final class MachineScanResultPresenter_Factory implements Factory<MachineScanResultPresenter> {
    /**
     * Stored as providers, not values, so each get() call asks them again.
     */
    private final Provider<BlankContract.BlankModel> modelProvider;
    private final Provider<BlankContract.BlankView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineScanResultPresenter_Factory(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineScanResultPresenter get() {
        // Java evaluates the arguments left to right, so the model provider is asked first and the
        // app manager provider last; if any provider throws, no presenter is built.
        return new MachineScanResultPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor; it only stores the six
     * providers.
     */
    public static MachineScanResultPresenter_Factory create(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineScanResultPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
