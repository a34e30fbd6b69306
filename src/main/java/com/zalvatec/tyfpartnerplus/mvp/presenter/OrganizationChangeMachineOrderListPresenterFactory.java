/*
 * Builds OrganizationChangeMachineOrderListPresenter instances, giving each one a DetailContract
 * model and view along with an error handler, application, image loader and app manager. get()
 * calls createPresenter, which asks every provider for one value and passes the six values
 * straight into the presenter constructor. No setters run afterwards, so construction is the only
 * wiring this factory performs. create offers the constructor in static form.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationChangeMachineOrderListPresenterFactory implements Factory<OrganizationChangeMachineOrderListPresenter> {
  private final Provider<DetailContract.Model> modelProvider;

  private final Provider<DetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Requires DetailContract.Model and DetailContract.View bindings. The providers are held
   * unqueried until a presenter is built.
   */
  public OrganizationChangeMachineOrderListPresenterFactory(
      Provider<DetailContract.Model> modelProvider, Provider<DetailContract.View> viewProvider,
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
  public OrganizationChangeMachineOrderListPresenter get() {
    // Nothing is cached between calls, so each invocation returns a distinct presenter and repeats
    // every provider lookup.
    return createPresenter();
  }

  public OrganizationChangeMachineOrderListPresenter createPresenter() {
    // Java evaluates these arguments left to right, model first and app manager last. An exception
    // from any provider ends the sequence before the constructor runs.
    return new OrganizationChangeMachineOrderListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Takes exactly the constructor's six providers, in the same order, and forwards them.
   */
  public static OrganizationChangeMachineOrderListPresenterFactory create(
      Provider<DetailContract.Model> modelProvider, Provider<DetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeMachineOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
