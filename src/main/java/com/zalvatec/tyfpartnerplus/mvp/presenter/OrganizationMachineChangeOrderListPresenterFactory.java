/*
 * Supplies OrganizationMachineChangeOrderListPresenter instances to a dagger.internal.Factory
 * binding. It keeps six javax.inject providers typed by PartnerOrderContract plus the shared error
 * handler, application, image loader and app manager. get() forwards to createPresenter(), which
 * reads each provider once per call and hands the values to the presenter constructor in a fixed
 * order. No members are injected after construction. newInstance is a static way to build the
 * factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具模块
 *
 */
public final class OrganizationMachineChangeOrderListPresenterFactory implements Factory<OrganizationMachineChangeOrderListPresenter> {
    /**
     * The PartnerOrderContract model provider. Its type must agree with the model parameter of the
     * presenter constructor.
     */
    private final Provider<PartnerOrderContract.Model> modelProvider;

    /**
     * The view provider is typed by the same contract as the model, so the two stay paired.
     */
    private final Provider<PartnerOrderContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Keeps references only. The providers are not invoked until a presenter is built.
     */
    public OrganizationMachineChangeOrderListPresenterFactory(
            Provider<PartnerOrderContract.Model> modelProvider,
            Provider<PartnerOrderContract.View> viewProvider,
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
     * Each invocation yields a distinct presenter, because the factory stores none.
     */
    @Override
    public OrganizationMachineChangeOrderListPresenter get() {
        return createPresenter();
    }

    public OrganizationMachineChangeOrderListPresenter createPresenter() {
        // Six values are passed positionally. Swapping any two providers of compatible type would
        // compile but mis-wire the presenter, so keep this order aligned with the constructor.
        return new OrganizationMachineChangeOrderListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static helper that returns a new factory over the given providers, in constructor order.
     */
    public static OrganizationMachineChangeOrderListPresenterFactory newInstance(
            Provider<PartnerOrderContract.Model> modelProvider,
            Provider<PartnerOrderContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationMachineChangeOrderListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
