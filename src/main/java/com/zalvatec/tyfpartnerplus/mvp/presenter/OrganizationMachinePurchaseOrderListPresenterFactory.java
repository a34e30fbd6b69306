/*
 * Supplies OrganizationMachinePurchaseOrderListPresenter objects as a dagger.internal.Factory. Six
 * javax.inject providers are kept from construction onward. get() delegates to createPresenter(),
 * which reads each provider once and builds the presenter from the results in constructor order.
 * Nothing is injected after construction. newInstance gives a static way to create the factory
 * with the same providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具模块
 *
 */
public final class OrganizationMachinePurchaseOrderListPresenterFactory implements Factory<OrganizationMachinePurchaseOrderListPresenter> {
    /**
     * The model and view are typed by SettingsContract, so this presenter depends on that
     * contract's Model and View.
     */
    private final Provider<SettingsContract.Model> modelProvider;

    /**
     * Paired with the SettingsContract model provider, so the presenter's model and view come from
     * one contract.
     */
    private final Provider<SettingsContract.View> viewProvider;

    /**
     * The error handler, application, image loader and app manager providers repeat the pattern
     * shared by the other presenter factories in this package.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only assigns fields. The providers are first called when a presenter is requested.
     */
    public OrganizationMachinePurchaseOrderListPresenterFactory(
            Provider<SettingsContract.Model> modelProvider,
            Provider<SettingsContract.View> viewProvider,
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
     * Returns a fresh presenter on every call, because the factory stores no instance.
     */
    @Override
    public OrganizationMachinePurchaseOrderListPresenter get() {
        return createPresenter();
    }

    public OrganizationMachinePurchaseOrderListPresenter createPresenter() {
        // Java evaluates the six provider calls in the order written, before the constructor runs.
        // This order must stay aligned with the presenter constructor's parameters.
        return new OrganizationMachinePurchaseOrderListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static helper equivalent to the constructor, with the same argument order.
     */
    public static OrganizationMachinePurchaseOrderListPresenterFactory newInstance(
            Provider<SettingsContract.Model> modelProvider,
            Provider<SettingsContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationMachinePurchaseOrderListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
