/*
 * Builds DetailsOfBillPresenter objects for Dagger in two steps. First it constructs the presenter
 * from only the contract model and view. Then it sets the error handler, application, image loader
 * and app manager through the static setters of DetailsOfBillPresenterMembersInjector. The four
 * framework values are therefore present only after the constructor has returned. newInstance
 * performs the first step alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsOfBillPresenterFactory implements Factory<DetailsOfBillPresenter> {
  private final Provider<DetailsOfBillContract.DetailsOfBillModel2> modelProvider;

  private final Provider<DetailsOfBillContract.DetailsOfBillView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DetailsOfBillPresenterFactory(
      Provider<DetailsOfBillContract.DetailsOfBillModel2> modelProvider,
      Provider<DetailsOfBillContract.DetailsOfBillView> viewProvider,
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
  public DetailsOfBillPresenter get() {
    // Only model and view are passed in. The four framework fields are assigned after the
    // constructor returns, so code running inside the constructor cannot rely on values from these
    // providers.
    DetailsOfBillPresenter instance = new DetailsOfBillPresenter(modelProvider.get(), viewProvider.get());
    // Setter names here lack the m prefix used by the DeductionSetting injectors, matching the
    // field names errorHandler, application, imageLoader and appManager in this presenter.
    DetailsOfBillPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DetailsOfBillPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DetailsOfBillPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailsOfBillPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Captures providers only; none is read until get() is called.
   */
  public static DetailsOfBillPresenterFactory create(
      Provider<DetailsOfBillContract.DetailsOfBillModel2> modelProvider,
      Provider<DetailsOfBillContract.DetailsOfBillView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailsOfBillPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Stops after construction, so a presenter made here has none of the four provider values until
   * the injector's setters or injectMembers are applied.
   */
  public static DetailsOfBillPresenter newInstance(DetailsOfBillContract.DetailsOfBillModel2 model,
      DetailsOfBillContract.DetailsOfBillView rootView) {
    return new DetailsOfBillPresenter(model, rootView);
  }
}
