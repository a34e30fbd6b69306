/*
 * Produces OrganizationMachineChangePresenter objects through the dagger.internal.Factory
 * interface. Six javax.inject providers are stored when the factory is made. Calling get() runs
 * createPresenter(), which pulls one value from each provider and passes them to the presenter
 * constructor, with no member injection afterwards. The model and view are typed by
 * RecordContract. newInstance offers a static path to the same constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具模块
 *
 */
public final class OrganizationMachineChangePresenterFactory implements Factory<OrganizationMachineChangePresenter> {
    /**
     * The RecordContract model provider. Changing this type requires the presenter constructor to
     * change to match.
     */
    private final Provider<RecordContract.Model> modelProvider;

    /**
     * The view provider, typed by the same RecordContract as the model.
     */
    private final Provider<RecordContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only assigns fields. All provider calls are deferred to presenter creation.
     */
    public OrganizationMachineChangePresenterFactory(
            Provider<RecordContract.Model> modelProvider,
            Provider<RecordContract.View> viewProvider,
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
     * Builds a new presenter each time. This class keeps no reference to the presenters it
     * creates.
     */
    @Override
    public OrganizationMachineChangePresenter get() {
        return createPresenter();
    }

    public OrganizationMachineChangePresenter createPresenter() {
        // Each provider is asked once per presenter, in constructor order: model, view, error
        // handler, application, image loader, app manager.
        return new OrganizationMachineChangePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static route to the constructor, taking the same six providers in the same order.
     */
    public static OrganizationMachineChangePresenterFactory newInstance(
            Provider<RecordContract.Model> modelProvider,
            Provider<RecordContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationMachineChangePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
