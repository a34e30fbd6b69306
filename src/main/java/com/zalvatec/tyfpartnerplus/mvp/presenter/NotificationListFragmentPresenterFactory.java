/*
 * Creates NotificationListFragmentPresenter objects, giving each a FullBillContract model and view
 * along with an error handler, application, image loader and app manager. get() delegates to
 * createPresenter, which makes one get() call per provider and passes all six results to the
 * presenter constructor. No field setter runs afterwards, so everything the presenter receives
 * here arrives as constructor arguments. create is a static route to the same constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotificationListFragmentPresenterFactory implements Factory<NotificationListFragmentPresenter> {
  private final Provider<FullBillContract.FullBillModel> modelProvider;

  private final Provider<FullBillContract.FullBillView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The component must bind FullBillContract.FullBillModel and FullBillView for this presenter.
   * Providers are stored here and only read in createPresenter.
   */
  public NotificationListFragmentPresenterFactory(
      Provider<FullBillContract.FullBillModel> modelProvider,
      Provider<FullBillContract.FullBillView> viewProvider,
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
  public NotificationListFragmentPresenter get() {
    // A new presenter is returned on every call, so repeated calls also repeat all six provider
    // lookups.
    return createPresenter();
  }

  public NotificationListFragmentPresenter createPresenter() {
    // The arguments are evaluated left to right: model, view, error handler, application, image
    // loader, app manager. If, say, the view provider throws, the four providers after it are not
    // called and no presenter is built.
    return new NotificationListFragmentPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Takes the same six providers, in the same order, as the constructor and simply forwards them.
   */
  public static NotificationListFragmentPresenterFactory create(
      Provider<FullBillContract.FullBillModel> modelProvider,
      Provider<FullBillContract.FullBillView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotificationListFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
