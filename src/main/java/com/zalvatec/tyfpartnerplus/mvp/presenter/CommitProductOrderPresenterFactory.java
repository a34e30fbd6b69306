/*
 * Supplies CommitProductOrderPresenter instances by passing all six dependencies straight to the
 * presenter's constructor in one call. Unlike ClientVisitPagePresenterFactory, it runs no setter
 * step afterwards and has no newInstance method, so everything the presenter gets arrives through
 * the constructor. create and the public constructor produce the same factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitProductOrderPresenterFactory implements Factory<CommitProductOrderPresenter> {
  private final Provider<CommitProductOrderContract.Model> model;
  private final Provider<CommitProductOrderContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. A null one surfaces as a NullPointerException when get() reaches
   * it.
   */
  public CommitProductOrderPresenterFactory(Provider<CommitProductOrderContract.Model> model,
      Provider<CommitProductOrderContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommitProductOrderPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in the order model, view,
    // error handler, application, image loader, app manager. If one throws, no presenter is built
    // and the later providers are not called.
    return new CommitProductOrderPresenter(model.get(), view.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommitProductOrderPresenterFactory create(Provider<CommitProductOrderContract.Model> model,
      Provider<CommitProductOrderContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommitProductOrderPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
