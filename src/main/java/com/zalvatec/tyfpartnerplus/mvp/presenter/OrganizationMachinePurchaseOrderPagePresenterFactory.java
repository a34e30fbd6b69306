/*
 * Builds OrganizationMachinePurchaseOrderPagePresenter instances for a dagger.internal.Factory
 * binding. Six javax.inject providers are stored: the model and view typed by
 * PurchaseOrderContract, plus error handler, application, image loader and app manager. get() runs
 * createPresenter(), which takes one value from each provider and passes them to the presenter
 * constructor, with no member injection afterwards. newInstance wraps the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具购买
 *
 */
public final class OrganizationMachinePurchaseOrderPagePresenterFactory implements Factory<OrganizationMachinePurchaseOrderPagePresenter> {
    /**
     * The PurchaseOrderContract model provider. It must match the presenter constructor's model
     * parameter.
     */
    private final Provider<PurchaseOrderContract.Model> modelProvider;

    /**
     * The view provider, from the same PurchaseOrderContract as the model.
     */
    private final Provider<PurchaseOrderContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Keeps references only. Lookups are deferred to each presenter creation.
     */
    public OrganizationMachinePurchaseOrderPagePresenterFactory(
            Provider<PurchaseOrderContract.Model> modelProvider,
            Provider<PurchaseOrderContract.View> viewProvider,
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
     * No caching: every call constructs a separate presenter.
     */
    @Override
    public OrganizationMachinePurchaseOrderPagePresenter get() {
        return createPresenter();
    }

    public OrganizationMachinePurchaseOrderPagePresenter createPresenter() {
        // Six positional arguments in constructor order. If any provider throws, no presenter
        // results.
        return new OrganizationMachinePurchaseOrderPagePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static route to the constructor, with identical parameter order.
     */
    public static OrganizationMachinePurchaseOrderPagePresenterFactory newInstance(
            Provider<PurchaseOrderContract.Model> modelProvider,
            Provider<PurchaseOrderContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationMachinePurchaseOrderPagePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
