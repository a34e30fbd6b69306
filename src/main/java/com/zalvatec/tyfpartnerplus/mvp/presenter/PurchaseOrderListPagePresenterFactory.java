/*
 * Supplies a new PurchaseOrderListPagePresenter per request as a Dagger Factory, with a model and
 * view typed by PurchaseOrderFilterContract. createPresenter reads all six stored providers and
 * hands their values to one constructor call. The error handler, application, image loader and app
 * manager are therefore already present while the presenter is constructed, and there is no
 * separate field-injection step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderListPagePresenterFactory implements dagger.internal.Factory<PurchaseOrderListPagePresenter> {
  /**
   * Providers stay unresolved until a presenter is requested.
   */
  private final Provider<PurchaseOrderFilterContract.Model> modelProvider;

  private final Provider<PurchaseOrderFilterContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PurchaseOrderListPagePresenterFactory(
      Provider<PurchaseOrderFilterContract.Model> modelProvider,
      Provider<PurchaseOrderFilterContract.View> viewProvider,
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
  public PurchaseOrderListPagePresenter get() {
    // Factory entry point; every call builds another presenter through createPresenter.
    return createPresenter();
  }

  public PurchaseOrderListPagePresenter createPresenter() {
    // Values are fetched left to right in the listed order, which matches the constructor
    // parameters; an exception from any provider stops creation.
    return new PurchaseOrderListPagePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, with identical parameters.
   */
  public static PurchaseOrderListPagePresenterFactory create(
      Provider<PurchaseOrderFilterContract.Model> modelProvider,
      Provider<PurchaseOrderFilterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PurchaseOrderListPagePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
