/*
 * Supplies MachineScanCodePresenter objects from providers for the PermissionContract model and
 * view, an RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers are
 * stored at construction and all resolved again on each get(), then passed to the presenter
 * constructor in that order. Any sharing of dependencies between presenters therefore comes from
 * the providers' own scoping.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineScanCodePresenter on every get(); the component caches it.
 */
public final class MachineScanCodePresenter_Factory implements Factory<MachineScanCodePresenter> {
    private final Provider<PermissionContract.PermissionModel> modelProvider;
    private final Provider<PermissionContract.PermissionView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given and calls none of them, so a missing dependency is reported
     * only when get() is first called.
     */
    public MachineScanCodePresenter_Factory(Provider<PermissionContract.PermissionModel> modelProvider, Provider<PermissionContract.PermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineScanCodePresenter get() {
        // Resolves the six providers left to right and passes them into the presenter's
        // constructor. If one of them throws, get() throws as well and no presenter is created.
        return new MachineScanCodePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor with identical arguments.
     */
    public static MachineScanCodePresenter_Factory create(Provider<PermissionContract.PermissionModel> modelProvider, Provider<PermissionContract.PermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineScanCodePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
