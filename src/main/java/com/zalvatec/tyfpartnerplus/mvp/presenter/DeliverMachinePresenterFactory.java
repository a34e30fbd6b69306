/*
 * Creates DeliverMachinePresenter objects for Dagger by passing the values of six providers
 * straight to the presenter's constructor. Unlike the other factories in this package, get() does
 * no field assignment afterwards, and there is no newInstance shortcut. Everything the presenter
 * holds must therefore arrive through its constructor. create is the only static entry point and
 * just stores the providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliverMachinePresenterFactory implements Factory<DeliverMachinePresenter> {
  private final Provider<DeliverMachineContract.DeliverMachineModel2> modelProvider;

  private final Provider<DeliverMachineContract.DeliverMachineView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeliverMachinePresenterFactory(
      Provider<DeliverMachineContract.DeliverMachineModel2> modelProvider,
      Provider<DeliverMachineContract.DeliverMachineView> viewProvider,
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
  public DeliverMachinePresenter get() {
    // Each call builds a new presenter and reads every provider exactly once. The order is the
    // constructor's parameter order: model, view, error handler, application, image loader, app
    // manager.
    return new DeliverMachinePresenter(
        modelProvider.get(),
        viewProvider.get(),
        rxErrorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them; resolution waits for get().
   */
  public static DeliverMachinePresenterFactory create(
      Provider<DeliverMachineContract.DeliverMachineModel2> modelProvider,
      Provider<DeliverMachineContract.DeliverMachineView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeliverMachinePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
