/*
 * Supplies OrganizationNewMachineListPresenter instances to a dagger.internal.Factory binding. Six
 * javax.inject providers are recorded at construction: the MachineSearchContract model and view,
 * then error handler, application, image loader and app manager. get() delegates to
 * createPresenter(), which resolves each provider once and passes the values to the presenter
 * constructor. No members are injected afterwards, and newInstance only wraps the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具模块
 *
 */
public final class OrganizationNewMachineListPresenterFactory implements Factory<OrganizationNewMachineListPresenter> {
    /**
     * The MachineSearchContract model provider, which must agree with the presenter constructor's
     * model parameter.
     */
    private final Provider<MachineSearchContract.Model> modelProvider;

    /**
     * The view provider, typed by the same MachineSearchContract.
     */
    private final Provider<MachineSearchContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Assigns fields only. The providers are not called until a presenter is built.
     */
    public OrganizationNewMachineListPresenterFactory(
            Provider<MachineSearchContract.Model> modelProvider,
            Provider<MachineSearchContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Creates a new presenter per call. Scoping or reuse is left to whatever holds this factory.
     */
    @Override
    public OrganizationNewMachineListPresenter get() {
        return createPresenter();
    }

    public OrganizationNewMachineListPresenter createPresenter() {
        // The provider values are evaluated in the order written and passed positionally.
        // Reordering these lines would mis-wire the constructor whenever the types permit it to
        // compile.
        return new OrganizationNewMachineListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same six providers in order.
     */
    public static OrganizationNewMachineListPresenterFactory newInstance(
            Provider<MachineSearchContract.Model> modelProvider,
            Provider<MachineSearchContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationNewMachineListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
