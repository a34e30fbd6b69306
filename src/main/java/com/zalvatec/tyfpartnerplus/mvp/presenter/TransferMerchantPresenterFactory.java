/*
 * Creates a TransferMerchantPresenter in two stages: the PageDataContract model and view go
 * through its constructor, then get() assigns the error handler, application, image loader and app
 * manager to its m-prefixed fields. Because of that order, the presenter's constructor cannot see
 * those four values from this factory. The providers are stored at construction and read only
 * inside get().
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TransferMerchantPresenter, then fills its four injected fields.
 */
public final class TransferMerchantPresenterFactory implements Factory<TransferMerchantPresenter> {
    private final Provider<PageDataContract.Model> modelProvider;
    private final Provider<PageDataContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Fully qualified to the framework's ImageLoader and AppManager, which are different classes
     * from the app's own com.zalvatec.tyfpartnerplus.mvp.ui.AppManager.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public TransferMerchantPresenterFactory(Provider<PageDataContract.Model> modelProvider, Provider<PageDataContract.View> viewProvider,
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
    public TransferMerchantPresenter get() {
        // Only the model and view are set while the constructor runs.
        TransferMerchantPresenter instance = new TransferMerchantPresenter(modelProvider.get(), viewProvider.get());
        // Assigned after construction in this order; a provider that throws here means the partly
        // filled instance is never returned.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static TransferMerchantPresenterFactory create(Provider<PageDataContract.Model> modelProvider, Provider<PageDataContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Static form of the constructor; nothing is resolved yet.
        return new TransferMerchantPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
