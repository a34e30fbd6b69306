/*
 * Creates OrganizationInOutRequestPresenter instances on demand as a dagger.internal.Factory. Six
 * javax.inject providers are stored at construction. get() delegates to createPresenter(), which
 * calls each provider once and passes the results straight into the presenter constructor. The
 * model and view are typed by ProfileEditContract, so that constructor must accept that contract's
 * Model and View. No member injection follows, and newInstance only wraps the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationInOutRequestPresenterFactory implements Factory<OrganizationInOutRequestPresenter> {
    /**
     * Typed by ProfileEditContract. Moving the presenter to another contract means changing this
     * field, the view field, the constructor and newInstance together.
     */
    private final Provider<ProfileEditContract.Model> modelProvider;

    private final Provider<ProfileEditContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers. Every lookup is deferred until a presenter is requested.
     */
    public OrganizationInOutRequestPresenterFactory(
            Provider<ProfileEditContract.Model> modelProvider,
            Provider<ProfileEditContract.View> viewProvider,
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
     * Returns a new presenter on every call. Nothing is cached here, so scoping has to be done by
     * whatever holds this factory.
     */
    @Override
    public OrganizationInOutRequestPresenter get() {
        return createPresenter();
    }

    public OrganizationInOutRequestPresenter createPresenter() {
        // Java evaluates the provider calls left to right before the constructor runs. If a
        // provider throws, no presenter is created. The order must match the constructor: model,
        // view, error handler, application, image loader, app manager.
        return new OrganizationInOutRequestPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, with identical parameter order.
     */
    public static OrganizationInOutRequestPresenterFactory newInstance(
            Provider<ProfileEditContract.Model> modelProvider,
            Provider<ProfileEditContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationInOutRequestPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
