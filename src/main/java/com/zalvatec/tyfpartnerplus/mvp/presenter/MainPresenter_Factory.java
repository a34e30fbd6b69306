/*
 * Creates MainPresenter instances from six stored Dagger providers. Its model and view are typed
 * by UpdateApkContract. The other four arguments are the framework's error handler, application,
 * image loader and app manager, and all six go through the presenter's constructor. Neither
 * construction of the factory nor create() touches the providers; values are pulled only in get().
 * Each provider's binding decides whether repeated calls share objects.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get(); the component caches it.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Providers are kept as is so each get() resolves them afresh.
     */
    private final Provider<UpdateApkContract.UpdateApkModel> modelProvider;
    private final Provider<UpdateApkContract.UpdateApkView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MainPresenter_Factory(Provider<UpdateApkContract.UpdateApkModel> modelProvider, Provider<UpdateApkContract.UpdateApkView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // Evaluated left to right, from the model to the app manager; an exception from any
        // provider means no presenter is returned.
        return new MainPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static twin of the constructor; nothing is resolved here.
     */
    public static MainPresenter_Factory create(Provider<UpdateApkContract.UpdateApkModel> modelProvider, Provider<UpdateApkContract.UpdateApkView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
