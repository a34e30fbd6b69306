/*
 * Turns six stored Dagger providers into a MachineSnPresenter, all passed through the presenter's
 * constructor. Model and view are typed by MyMachineDetailContract, not by a contract of their
 * own. The remaining four arguments are the framework's error handler, application, image loader
 * and app manager. Construction and create() only keep the providers, and no value is fetched
 * until get() runs. How often a dependency is shared is up to each provider's binding.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineSnPresenter on every get(); the component caches it.
 */
public final class MachineSnPresenter_Factory implements Factory<MachineSnPresenter> {
    /**
     * Providers rather than resolved objects, so each get() asks again.
     */
    private final Provider<MyMachineDetailContract.MyMachineDetailModel> modelProvider;
    private final Provider<MyMachineDetailContract.MyMachineDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineSnPresenter_Factory(Provider<MyMachineDetailContract.MyMachineDetailModel> modelProvider, Provider<MyMachineDetailContract.MyMachineDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineSnPresenter get() {
        // The arguments are fetched in order from model to app manager; an exception from any
        // provider aborts the call before the presenter exists.
        return new MachineSnPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static form of the constructor; it stores the providers without resolving them.
     */
    public static MachineSnPresenter_Factory create(Provider<MyMachineDetailContract.MyMachineDetailModel> modelProvider, Provider<MyMachineDetailContract.MyMachineDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineSnPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
