/*
 * Builds ActivitysPurchaseOrderListPresenter objects by handing six dependencies to the
 * constructor: a model and view typed by PurchaseOrderListContract, an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The providers are stored at construction or
 * through create. They are only queried inside get(), which returns a new presenter on each call
 * and performs no field injection.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitysPurchaseOrderListPresenterFactory implements Factory<ActivitysPurchaseOrderListPresenter> {
  // Typed against PurchaseOrderListContract, so whatever is bound for the model and view must
  // implement that contract's interfaces.
  private final Provider<PurchaseOrderListContract.Model> modelProvider;

  private final Provider<PurchaseOrderListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Keeps the providers unresolved until get() is called.
  public ActivitysPurchaseOrderListPresenterFactory(
      Provider<PurchaseOrderListContract.Model> modelProvider,
      Provider<PurchaseOrderListContract.View> viewProvider,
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
  public ActivitysPurchaseOrderListPresenter get() {
    // Each get() queries all six providers once, in argument order. Whether two presenters share a
    // model or handler depends only on what the providers return.
    return new ActivitysPurchaseOrderListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ActivitysPurchaseOrderListPresenterFactory create(
      Provider<PurchaseOrderListContract.Model> modelProvider,
      Provider<PurchaseOrderListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ActivitysPurchaseOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
