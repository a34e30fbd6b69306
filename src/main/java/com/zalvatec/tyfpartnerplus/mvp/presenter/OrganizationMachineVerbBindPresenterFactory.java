/*
 * Creates OrganizationMachineVerbBindPresenter objects through a dagger.internal.Factory. Six
 * javax.inject providers are stored at construction. get() calls createPresenter(), which pulls
 * one value from each provider and passes them straight into the presenter constructor, with no
 * later member injection. newInstance is a static path to the same factory constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具绑定
 *
 */
public final class OrganizationMachineVerbBindPresenterFactory implements Factory<OrganizationMachineVerbBindPresenter> {
    /**
     * The model and view are typed by MachineListContract, which binds this presenter to that
     * contract's Model and View.
     */
    private final Provider<MachineListContract.Model> modelProvider;

    /**
     * The view provider, paired with the MachineListContract model provider.
     */
    private final Provider<MachineListContract.View> viewProvider;

    /**
     * Provides the error handler passed as the third constructor argument. The application, image
     * loader and app manager providers follow in that order.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers. They are called once for each presenter built.
     */
    public OrganizationMachineVerbBindPresenterFactory(
            Provider<MachineListContract.Model> modelProvider,
            Provider<MachineListContract.View> viewProvider,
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
     * Each call constructs a new presenter, and none is retained by the factory.
     */
    @Override
    public OrganizationMachineVerbBindPresenter get() {
        return createPresenter();
    }

    public OrganizationMachineVerbBindPresenter createPresenter() {
        // The order of these arguments must match the presenter constructor: model, view, error
        // handler, application, image loader, app manager.
        return new OrganizationMachineVerbBindPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static helper returning a factory over the given providers, in constructor order.
     */
    public static OrganizationMachineVerbBindPresenterFactory newInstance(
            Provider<MachineListContract.Model> modelProvider,
            Provider<MachineListContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationMachineVerbBindPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
