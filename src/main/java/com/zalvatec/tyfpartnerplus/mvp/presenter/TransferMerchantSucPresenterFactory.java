/*
 * Builds a TransferMerchantSucPresenter whose model and view are typed by ReservedFlowContract.
 * Those two go through its constructor, and get() then writes the error handler, application,
 * image loader and app manager into its m-prefixed fields. This mirrors the two-stage pattern used
 * for the transfer-merchant presenter. The constructor therefore runs before those four are set by
 * this factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TransferMerchantSucPresenter, then fills its four injected fields.
 */
public final class TransferMerchantSucPresenterFactory implements Factory<TransferMerchantSucPresenter> {
    private final Provider<ReservedFlowContract.Model> modelProvider;
    private final Provider<ReservedFlowContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * These are the framework classes, named in full so they are not mistaken for the app's own
     * mvp.ui.AppManager.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public TransferMerchantSucPresenterFactory(Provider<ReservedFlowContract.Model> modelProvider, Provider<ReservedFlowContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TransferMerchantSucPresenter get() {
        // The constructor sees only the model and view.
        TransferMerchantSucPresenter instance = new TransferMerchantSucPresenter(modelProvider.get(), viewProvider.get());
        // Field writes follow construction, one provider at a time; if any provider throws, the
        // caller gets no instance at all.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static TransferMerchantSucPresenterFactory create(Provider<ReservedFlowContract.Model> modelProvider, Provider<ReservedFlowContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Same as the constructor; the providers are only stored.
        return new TransferMerchantSucPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
