/*
 * Constructs MachineOperationDetailPresenter for Dagger through its Factory interface. Six
 * Providers set at construction are read in createPresenter(), which get() calls. The six values
 * go into the presenter's constructor in one step, with model and view typed as
 * ChangeOrderContract.ChangeOrderModel and ChangeOrderView. There is no separate injection pass
 * and no caching, so each get() produces an independent presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineOperationDetailPresenterFactory implements Factory<MachineOperationDetailPresenter> {
    /**
     * The ChangeOrderContract types fix which model and view implementations the binding graph
     * must supply for this presenter.
     */
    private final Provider<ChangeOrderContract.ChangeOrderModel> modelProvider;
    private final Provider<ChangeOrderContract.ChangeOrderView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineOperationDetailPresenterFactory(Provider<ChangeOrderContract.ChangeOrderModel> modelProvider, Provider<ChangeOrderContract.ChangeOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineOperationDetailPresenter get() {
        return createPresenter();
    }

    public MachineOperationDetailPresenter createPresenter() {
        // Six Provider reads happen per presenter, in the order the constructor lists its
        // parameters; whether the returned objects are shared across presenters is decided by the
        // Providers, not here.
        return new MachineOperationDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shortcut with the same signature as the constructor.
     */
    public static MachineOperationDetailPresenterFactory create(Provider<ChangeOrderContract.ChangeOrderModel> modelProvider, Provider<ChangeOrderContract.ChangeOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineOperationDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
