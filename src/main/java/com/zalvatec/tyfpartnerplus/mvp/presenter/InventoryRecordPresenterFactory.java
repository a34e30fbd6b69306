/*
 * Supplies InventoryRecordPresenter objects to Dagger through the Factory interface. Six
 * Providers, fixed at construction, feed createPresenter(), which get() calls each time. It reads
 * every Provider once and passes the six results to the presenter's constructor, whose model and
 * view parameters use the InventoryRecordModel and InventoryRecordView types from
 * InventoryRecordContract. A fresh presenter results from every get().
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract.InventoryRecordModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract.InventoryRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InventoryRecordPresenterFactory implements Factory<InventoryRecordPresenter> {
    private final Provider<InventoryRecordModel> modelProvider;
    private final Provider<InventoryRecordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InventoryRecordPresenterFactory(Provider<InventoryRecordModel> modelProvider, Provider<InventoryRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public InventoryRecordPresenter get() {
        return createPresenter();
    }

    public InventoryRecordPresenter createPresenter() {
        // All six values are fetched at call time, not at construction, so the Providers are only
        // touched when a presenter is actually needed.
        return new InventoryRecordPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same Providers in the same order.
     */
    public static InventoryRecordPresenterFactory create(Provider<InventoryRecordModel> modelProvider, Provider<InventoryRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InventoryRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
