/*
 * Creates OrganizationChangeBindOrderPagePresenter objects with an UnbindDetailContract model and
 * view plus an error handler, application, image loader and app manager. get() is the entry point;
 * it hands off to createPresenter, which pulls each of the six values once and passes them to the
 * presenter constructor. No further fields are injected after construction, so the constructor
 * arguments are all the presenter gets from here. create mirrors the constructor as a static
 * method.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationChangeBindOrderPagePresenterFactory implements Factory<OrganizationChangeBindOrderPagePresenter> {
  private final Provider<UnbindDetailContract.Model> modelProvider;

  private final Provider<UnbindDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The model and view come from UnbindDetailContract.Model and View. Lookup is deferred until
   * get().
   */
  public OrganizationChangeBindOrderPagePresenterFactory(
      Provider<UnbindDetailContract.Model> modelProvider,
      Provider<UnbindDetailContract.View> viewProvider,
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
  public OrganizationChangeBindOrderPagePresenter get() {
    // A new presenter comes back from every call, and every call queries all six providers again.
    return createPresenter();
  }

  public OrganizationChangeBindOrderPagePresenter createPresenter() {
    // The six providers are called in argument order from left to right. If one throws, the
    // providers after it are not consulted and no presenter is built.
    return new OrganizationChangeBindOrderPagePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same parameters and order as the constructor, exposed as a static method.
   */
  public static OrganizationChangeBindOrderPagePresenterFactory create(
      Provider<UnbindDetailContract.Model> modelProvider,
      Provider<UnbindDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeBindOrderPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
