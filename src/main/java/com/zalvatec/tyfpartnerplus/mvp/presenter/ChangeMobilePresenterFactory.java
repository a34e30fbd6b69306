/*
 * Builds ChangeMobilePresenter objects for Dagger from six stored providers, with the model and
 * view typed by DormantFlowContract. The constructor and the static create method only keep the
 * providers, so nothing is resolved until get or createPresenter runs. Each of those calls asks
 * every provider for one value and passes all six to the presenter constructor, so no field is set
 * on the presenter afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class implements Factory without a type argument, so get is declared to return Object;
 * createPresenter is the method that returns the typed presenter.
 */
public final class ChangeMobilePresenterFactory implements Factory {
    private final Provider<DormantFlowContract.Model> modelProvider;
    private final Provider<DormantFlowContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Delegates to createPresenter, so a Dagger lookup and a direct call build the presenter the
     * same way, and each call yields a new instance.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ChangeMobilePresenterFactory(Provider<DormantFlowContract.Model> modelProvider,
                                        Provider<DormantFlowContract.View> viewProvider,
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
     * Java evaluates arguments left to right, so the providers are asked in the order model, view,
     * error handler, application, image loader, app manager. If any provider throws, the
     * constructor never runs. Whether two presenters share a dependency depends only on whether
     * that provider hands back the same object each time.
     */
    public ChangeMobilePresenter createPresenter() {

        return new ChangeMobilePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Has the same effect as the constructor. A null provider is not rejected here; it only fails
     * with a NullPointerException once createPresenter calls it.
     */
    public static ChangeMobilePresenterFactory create(Provider<DormantFlowContract.Model> modelProvider,
                                                      Provider<DormantFlowContract.View> viewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChangeMobilePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
