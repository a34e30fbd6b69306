/*
 * Builds ActivitysPurchaseOrderInfoPresenter objects by passing six dependencies straight to its
 * constructor: the ActivitysPurchaseOrderInfoContract model and view, an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The factory itself only stores the six providers.
 * Each call to get() asks every provider once and constructs a new presenter, and no field
 * injection step follows. create wraps the same providers in a new factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitysPurchaseOrderInfoPresenterFactory implements Factory<ActivitysPurchaseOrderInfoPresenter> {
  // The model and view providers come first because get() passes values in the presenter
  // constructor's parameter order. Changing that constructor means changing the call in get().
  private final Provider<ActivitysPurchaseOrderInfoContract.Model> modelProvider;

  private final Provider<ActivitysPurchaseOrderInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Only stores the providers, so building the factory never resolves a dependency.
  public ActivitysPurchaseOrderInfoPresenterFactory(
      Provider<ActivitysPurchaseOrderInfoContract.Model> modelProvider,
      Provider<ActivitysPurchaseOrderInfoContract.View> viewProvider,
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
  public ActivitysPurchaseOrderInfoPresenter get() {
    // Arguments are evaluated left to right, from the model to the app manager. If any provider
    // throws, the providers after it are not called and no presenter is returned.
    return new ActivitysPurchaseOrderInfoPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ActivitysPurchaseOrderInfoPresenterFactory create(
      Provider<ActivitysPurchaseOrderInfoContract.Model> modelProvider,
      Provider<ActivitysPurchaseOrderInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ActivitysPurchaseOrderInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
