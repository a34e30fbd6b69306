/*
 * Supplies MachinePurchasePresenter to Dagger through the Factory interface. The factory keeps six
 * Providers from construction onward, and get() delegates to createPresenter(). That method draws
 * one value from each Provider and passes all of them to the presenter's constructor, with the
 * model and view typed from ProductContract. Since nothing is cached or reused, each get() returns
 * a new presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachinePurchasePresenterFactory implements Factory<MachinePurchasePresenter> {
    /**
     * Each field holds a Provider, not a value, so every presenter gets its dependencies at
     * creation time rather than at factory construction.
     */
    private final Provider<ProductContract.ProductModel> modelProvider;
    private final Provider<ProductContract.ProductView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachinePurchasePresenterFactory(Provider<ProductContract.ProductModel> modelProvider, Provider<ProductContract.ProductView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachinePurchasePresenter get() {
        return createPresenter();
    }

    public MachinePurchasePresenter createPresenter() {
        // Dependencies are resolved only at this moment and in constructor order, starting with
        // ProductModel and ProductView and ending with AppManager.
        return new MachinePurchasePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static form of the constructor; arguments keep the same order.
     */
    public static MachinePurchasePresenterFactory create(Provider<ProductContract.ProductModel> modelProvider, Provider<ProductContract.ProductView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachinePurchasePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
