/*
 * Builds DetailsOfMonthlyIncomePresenter objects for Dagger. The constructor receives only the
 * contract model and view. get() then writes the error handler, application, image loader and app
 * manager through DetailsOfMonthlyIncomePresenterMembersInjector's static setters, so a presenter
 * returned by get() has all six dependencies. create stores providers for later use. newInstance
 * builds from plain values and performs only the construction step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsOfMonthlyIncomePresenterFactory implements Factory<DetailsOfMonthlyIncomePresenter> {
  private final Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2> modelProvider;

  private final Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DetailsOfMonthlyIncomePresenterFactory(
      Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2> modelProvider,
      Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView> viewProvider,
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
  public DetailsOfMonthlyIncomePresenter get() {
    // Model and view are the only constructor arguments. The other four providers are read after
    // construction, so the constructor cannot use their values.
    DetailsOfMonthlyIncomePresenter instance = new DetailsOfMonthlyIncomePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once per get() here, and a new presenter is returned on every call;
    // the binding's scope decides whether the injected objects are shared.
    DetailsOfMonthlyIncomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DetailsOfMonthlyIncomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DetailsOfMonthlyIncomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailsOfMonthlyIncomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no dependency is resolved yet.
   */
  public static DetailsOfMonthlyIncomePresenterFactory create(
      Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2> modelProvider,
      Provider<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailsOfMonthlyIncomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four setter calls, so a presenter from here lacks the error handler, application,
   * image loader and app manager until they are injected separately.
   */
  public static DetailsOfMonthlyIncomePresenter newInstance(
      DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2 model,
      DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView rootView) {
    return new DetailsOfMonthlyIncomePresenter(model, rootView);
  }
}
