/*
 * Supplies OrganizationChangeBindOrderListPresenter instances, each built from a CommonContract
 * model and view along with an error handler, application, image loader and app manager. A call to
 * get() goes through createPresenter, which performs one lookup per provider and passes the six
 * values straight to the presenter constructor. Nothing is set on the presenter after
 * construction. create gives static access to the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationChangeBindOrderListPresenterFactory implements Factory<OrganizationChangeBindOrderListPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Relies on CommonContract.Model and CommonContract.View bindings. It stores the providers
   * without calling them.
   */
  public OrganizationChangeBindOrderListPresenterFactory(
      Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> viewProvider,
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
  public OrganizationChangeBindOrderListPresenter get() {
    // Every call produces a separate presenter, so callers that hold on to one must keep their own
    // reference.
    return createPresenter();
  }

  public OrganizationChangeBindOrderListPresenter createPresenter() {
    // Lookups happen in argument order: model, view, error handler, application, image loader, app
    // manager. A provider that throws prevents the later lookups and the constructor call.
    return new OrganizationChangeBindOrderListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static wrapper taking the same six providers in the same order as the constructor.
   */
  public static OrganizationChangeBindOrderListPresenterFactory create(
      Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeBindOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
