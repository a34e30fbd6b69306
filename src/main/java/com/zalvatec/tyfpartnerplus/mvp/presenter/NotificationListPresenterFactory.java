/*
 * Produces NotificationListPresenter instances wired to a NotificationContract model and view,
 * plus an error handler, application, image loader and app manager. The constructor and create
 * hold the six providers without calling them. Each get() goes to createPresenter, which queries
 * every provider once and passes the results to the presenter constructor. No fields are set after
 * construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationListPresenterFactory implements Factory<NotificationListPresenter> {
  /**
   * Needs a NotificationContract.NotificationModel binding, and the view provider below needs
   * NotificationContract.NotificationView.
   */
  private final Provider<NotificationContract.NotificationModel> modelProvider;

  private final Provider<NotificationContract.NotificationView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NotificationListPresenterFactory(
      Provider<NotificationContract.NotificationModel> modelProvider,
      Provider<NotificationContract.NotificationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NotificationListPresenter get() {
    // Builds a fresh presenter on every call; reuse, if any, depends on how this factory is
    // scoped.
    return createPresenter();
  }

  public NotificationListPresenter createPresenter() {
    // Providers are queried left to right in argument order. An exception from any of them stops
    // the remaining lookups and the constructor is never reached.
    return new NotificationListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static NotificationListPresenterFactory create(
      Provider<NotificationContract.NotificationModel> modelProvider,
      Provider<NotificationContract.NotificationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotificationListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
