/*
 * Produces a new ServiceOrderPresenter on each request from six providers: a model and view typed
 * by ServiceSheetContract, plus RxErrorHandler, Application, ImageLoader and AppManager. get()
 * delegates to createPresenter(), which reads each provider exactly once and passes the values to
 * the constructor. No field injection follows, so the presenter's state comes from the constructor
 * alone. create() is the static way to wrap providers in this factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderPresenterFactory implements Factory<ServiceOrderPresenter> {
  /**
   * Providers are stored unread; nothing is resolved until get() runs, and every call resolves all
   * six again.
   */
  private final Provider<ServiceSheetContract.Model> modelProvider;

  private final Provider<ServiceSheetContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceOrderPresenterFactory(
      Provider<ServiceSheetContract.Model> modelProvider,
      Provider<ServiceSheetContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a distinct presenter per call.
   */
  @Override
  public ServiceOrderPresenter get() {
    return createPresenter();
  }

  /**
   * Provider reads happen in argument order, model first, so a failing provider aborts
   * construction before the later providers are read.
   */
  public ServiceOrderPresenter createPresenter() {
    return new ServiceOrderPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static ServiceOrderPresenterFactory create(
      Provider<ServiceSheetContract.Model> modelProvider,
      Provider<ServiceSheetContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
