/*
 * Produces OrganizationPrefecturePresenter objects for a dagger.internal.Factory binding. Six
 * javax.inject providers are stored at construction. get() runs createPresenter(), which reads
 * each provider once and passes the results directly to the presenter constructor. The model and
 * view are typed by OrganizationInitContract. No member injection follows construction, and
 * newInstance gives a static route to the factory constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationPrefecturePresenterFactory implements Factory<OrganizationPrefecturePresenter> {
    /**
     * The OrganizationInitContract model provider. Its type must line up with the presenter
     * constructor's model parameter.
     */
    private final Provider<OrganizationInitContract.Model> modelProvider;

    /**
     * The view provider, drawn from the same OrganizationInitContract as the model.
     */
    private final Provider<OrganizationInitContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores references only. Every provider call happens later, when a presenter is built.
     */
    public OrganizationPrefecturePresenterFactory(
            Provider<OrganizationInitContract.Model> modelProvider,
            Provider<OrganizationInitContract.View> viewProvider,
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
     * Returns a distinct presenter each time, because this class keeps none.
     */
    @Override
    public OrganizationPrefecturePresenter get() {
        return createPresenter();
    }

    public OrganizationPrefecturePresenter createPresenter() {
        // Arguments are passed positionally in constructor order. A provider that throws here
        // prevents the presenter from being created.
        return new OrganizationPrefecturePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static helper matching the constructor's parameter order.
     */
    public static OrganizationPrefecturePresenterFactory newInstance(
            Provider<OrganizationInitContract.Model> modelProvider,
            Provider<OrganizationInitContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new OrganizationPrefecturePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
