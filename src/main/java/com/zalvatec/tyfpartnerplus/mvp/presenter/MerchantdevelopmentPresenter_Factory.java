/*
 * Builds a MerchantdevelopmentPresenter in two stages: the ProductDetailContract model and view go
 * through its constructor, then get() writes the error handler, application, image loader and app
 * manager into its fields. Because of that order, the presenter's constructor cannot see any of
 * those four from this factory. Those fields must therefore be reachable from this package. The
 * providers are only stored until get() runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MerchantdevelopmentPresenter on every get(); the component caches it.
 */
public final class MerchantdevelopmentPresenter_Factory implements Factory<MerchantdevelopmentPresenter> {
    /**
     * Unresolved providers; each get() asks them again.
     */
    private final Provider<ProductDetailContract.ProductDetailModel> modelProvider;
    private final Provider<ProductDetailContract.ProductDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MerchantdevelopmentPresenter_Factory(Provider<ProductDetailContract.ProductDetailModel> modelProvider, Provider<ProductDetailContract.ProductDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MerchantdevelopmentPresenter get() {
        // Only the model and view exist while the constructor runs; the four field assignments
        // below come after it returns.
        MerchantdevelopmentPresenter instance = new MerchantdevelopmentPresenter(modelProvider.get(), viewProvider.get());
        // Direct field writes, in this order; a provider that throws leaves the presenter
        // unreturned, so a half-filled instance never escapes.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Same as the constructor; stores the six providers without resolving them.
     */
    public static MerchantdevelopmentPresenter_Factory create(Provider<ProductDetailContract.ProductDetailModel> modelProvider, Provider<ProductDetailContract.ProductDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MerchantdevelopmentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
