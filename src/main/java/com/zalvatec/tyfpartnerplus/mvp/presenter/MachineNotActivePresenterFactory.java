/*
 * Gives Dagger MachineNotActivePresenter instances through the Factory interface. The six
 * Providers are fixed when the factory is built. Each get() runs createPresenter(), which asks
 * every Provider for one value and passes them straight into the presenter's constructor. Model
 * and view come from MachineOrderContract, as MachineOrderModel and MachineOrderView. Every call
 * makes a new presenter, and no state is kept between calls.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineNotActivePresenterFactory implements Factory<MachineNotActivePresenter> {
    /**
     * Model and view are both taken from MachineOrderContract, so the presenter constructor must
     * accept these two types first.
     */
    private final Provider<MachineOrderContract.MachineOrderModel> modelProvider;
    private final Provider<MachineOrderContract.MachineOrderView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineNotActivePresenterFactory(Provider<MachineOrderContract.MachineOrderModel> modelProvider, Provider<MachineOrderContract.MachineOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineNotActivePresenter get() {
        return createPresenter();
    }

    public MachineNotActivePresenter createPresenter() {
        // If any Provider throws, the exception leaves createPresenter() before the presenter is
        // constructed, so no partly built object escapes.
        return new MachineNotActivePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor with identical argument order.
     */
    public static MachineNotActivePresenterFactory create(Provider<MachineOrderContract.MachineOrderModel> modelProvider, Provider<MachineOrderContract.MachineOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineNotActivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
