/*
 * Creates OrganizationInOutOrderListPresenter instances from an OrganizationOrderContract model
 * and view plus an error handler, application, image loader and app manager. Calling get() runs
 * createPresenter, which takes one value from each of the six providers and passes them all to the
 * presenter constructor. No fields are set afterwards, so construction is the whole of the wiring
 * here. create supplies the same construction through a static method.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationInOutOrderListPresenterFactory implements Factory<OrganizationInOutOrderListPresenter> {
  private final Provider<OrganizationOrderContract.Model> modelProvider;

  private final Provider<OrganizationOrderContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Needs OrganizationOrderContract.Model and View bindings. Storing the providers does not
   * trigger any lookup.
   */
  public OrganizationInOutOrderListPresenterFactory(
      Provider<OrganizationOrderContract.Model> modelProvider,
      Provider<OrganizationOrderContract.View> viewProvider,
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
  public OrganizationInOutOrderListPresenter get() {
    // A new presenter is built on each call, and all six provider lookups are repeated each time.
    return createPresenter();
  }

  public OrganizationInOutOrderListPresenter createPresenter() {
    // Evaluation runs left to right across the six arguments, from the model provider to the app
    // manager provider. A throwing provider stops the later lookups, and the presenter constructor
    // is never called.
    return new OrganizationInOutOrderListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Accepts the same six providers in constructor order and passes them through unchanged.
   */
  public static OrganizationInOutOrderListPresenterFactory create(
      Provider<OrganizationOrderContract.Model> modelProvider,
      Provider<OrganizationOrderContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationInOutOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
