/*
 * Builds PurchaseOrderListPresenter objects for dependency injection by holding six providers and
 * resolving them only on demand. The constructor or create stores the providers. Each get() asks
 * every provider once, in constructor-argument order, and passes the results straight to the
 * presenter constructor, with no field assignments afterwards. The providers are the only state
 * kept between calls, so every get() returns a freshly constructed presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderListPresenterFactory implements Factory<PurchaseOrderListPresenter> {
    private final Provider<PurchaseOrderListActivityContract.Model> model;

    private final Provider<PurchaseOrderListActivityContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved here. A null provider
     * is not rejected at this point and only fails with a NullPointerException once get()
     * dereferences it.
     */
    public PurchaseOrderListPresenterFactory(Provider<PurchaseOrderListActivityContract.Model> model, Provider<PurchaseOrderListActivityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The arguments must follow the presenter constructor's order: model, view, error handler,
     * application, image loader, app manager. Whether two presenters share one model or view
     * object depends on how each provider is bound, not on this method.
     */
    @Override
    public PurchaseOrderListPresenter get() {
        PurchaseOrderListPresenter instance = new PurchaseOrderListPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    /**
     * Static route to the constructor that takes the same six providers and adds nothing.
     */
    public static PurchaseOrderListPresenterFactory create(Provider<PurchaseOrderListActivityContract.Model> model, Provider<PurchaseOrderListActivityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PurchaseOrderListPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
