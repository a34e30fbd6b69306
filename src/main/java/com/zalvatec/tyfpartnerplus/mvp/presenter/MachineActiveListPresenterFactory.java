/*
 * Creates MachineActiveListPresenter objects for Dagger through the Factory interface. Six
 * Providers are captured at construction. On each get(), createPresenter() reads every one of them
 * once and feeds the results to the presenter's constructor in parameter order. The view slot uses
 * MyMachineContract.MyMachineView. There is no field injection step and no caching, so each get()
 * yields a new presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MachineActiveListPresenter through its constructor. Model and view are typed from
 * MyMachineContract, with MyMachineModel as the model.
 */
public final class MachineActiveListPresenterFactory implements Factory<MachineActiveListPresenter> {
    private final Provider<MyMachineContract.MyMachineModel> modelProvider;
    /**
     * Because the view comes from a Provider and not a stored instance, a presenter built later
     * may receive a different view object, depending on how that Provider is scoped.
     */
    private final Provider<MyMachineContract.MyMachineView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineActiveListPresenterFactory(Provider<MyMachineContract.MyMachineModel> modelProvider, Provider<MyMachineContract.MyMachineView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineActiveListPresenter get() {
        return createPresenter();
    }

    public MachineActiveListPresenter createPresenter() {
        // Reading the Providers here rather than in the constructor defers any cost or failure of
        // obtaining these objects until a presenter is actually requested.
        return new MachineActiveListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MachineActiveListPresenterFactory create(Provider<MyMachineContract.MyMachineModel> modelProvider, Provider<MyMachineContract.MyMachineView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineActiveListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
