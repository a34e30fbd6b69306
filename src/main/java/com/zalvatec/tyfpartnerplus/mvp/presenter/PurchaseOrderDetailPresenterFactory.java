/*
 * Makes a new PurchaseOrderDetailPresenter on each request as a Dagger Factory. createPresenter
 * resolves all six providers and passes them together to the constructor: the model and view typed
 * by PurchaseOrderDetailContract, then the error handler, application, image loader and app
 * manager. Nothing is injected into fields afterwards, and the presenter has every dependency
 * during construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderDetailPresenterFactory implements dagger.internal.Factory<PurchaseOrderDetailPresenter> {
  /**
   * None of the providers is read until createPresenter runs.
   */
  private final Provider<PurchaseOrderDetailContract.Model> modelProvider;

  private final Provider<PurchaseOrderDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PurchaseOrderDetailPresenterFactory(
      Provider<PurchaseOrderDetailContract.Model> modelProvider,
      Provider<PurchaseOrderDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PurchaseOrderDetailPresenter get() {
    // Delegates, so each get call yields a distinct presenter.
    return createPresenter();
  }

  public PurchaseOrderDetailPresenter createPresenter() {
    // Argument order must follow the presenter's constructor; providers are queried left to right,
    // and a throw from any of them means no presenter is returned.
    return new PurchaseOrderDetailPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PurchaseOrderDetailPresenterFactory create(
      Provider<PurchaseOrderDetailContract.Model> modelProvider,
      Provider<PurchaseOrderDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PurchaseOrderDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
