/*
 * Produces OrganizationDeliverNewMachinePresenter objects, each wired to an ExpressContract model
 * and view plus an error handler, application, image loader and app manager. get() defers to
 * createPresenter, which reads each of the six providers once and passes the results to the
 * presenter constructor. Nothing is injected after construction, so each presenter depends only on
 * those constructor arguments. create is a static form of the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationDeliverNewMachinePresenterFactory implements Factory<OrganizationDeliverNewMachinePresenter> {
  private final Provider<ExpressContract.Model> modelProvider;

  private final Provider<ExpressContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Model and view are bound through ExpressContract.Model and View. The providers are only read
   * at creation time.
   */
  public OrganizationDeliverNewMachinePresenterFactory(
      Provider<ExpressContract.Model> modelProvider, Provider<ExpressContract.View> viewProvider,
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
  public OrganizationDeliverNewMachinePresenter get() {
    // Returns a freshly built presenter each time, so two calls yield two separate instances.
    return createPresenter();
  }

  public OrganizationDeliverNewMachinePresenter createPresenter() {
    // Providers are called left to right in the order of the arguments. If one fails, the lookups
    // after it are skipped and no presenter results.
    return new OrganizationDeliverNewMachinePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that forwards the six providers unchanged to the constructor.
   */
  public static OrganizationDeliverNewMachinePresenterFactory create(
      Provider<ExpressContract.Model> modelProvider, Provider<ExpressContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationDeliverNewMachinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
