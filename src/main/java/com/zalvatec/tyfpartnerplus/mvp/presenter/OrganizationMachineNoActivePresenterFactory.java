/*
 * Creates OrganizationMachineNoActivePresenter instances for a dagger.internal.Factory binding.
 * The constructor records six javax.inject providers: the MachineContract model and view, then the
 * error handler, application, image loader and app manager. get() calls createPresenter(), which
 * fetches one value per provider and passes them directly to the presenter constructor. No member
 * injection runs after construction, and newInstance only wraps the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 未激活机具
 *
 */
public final class OrganizationMachineNoActivePresenterFactory implements Factory<OrganizationMachineNoActivePresenter> {
    /**
     * The MachineContract model provider, which must match the presenter constructor's first
     * parameter type.
     */
    private final Provider<MachineContract.Model> modelProvider;

    /**
     * The view provider shares the MachineContract type with the model.
     */
    private final Provider<MachineContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores references only. Provider lookups happen later, once for each presenter built.
     */
    public OrganizationMachineNoActivePresenterFactory(
            Provider<MachineContract.Model> modelProvider,
            Provider<MachineContract.View> viewProvider,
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
     * Each call yields a new presenter. Any reuse depends on a scope outside this class.
     */
    @Override
    public OrganizationMachineNoActivePresenter get() {
        return createPresenter();
    }

    public OrganizationMachineNoActivePresenter createPresenter() {
        // The arguments are passed positionally, in the constructor's order. A provider that
        // throws here stops creation before the presenter is built.
        return new OrganizationMachineNoActivePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, with matching parameter order.
     */
    public static OrganizationMachineNoActivePresenterFactory newInstance(
            Provider<MachineContract.Model> modelProvider,
            Provider<MachineContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationMachineNoActivePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
