/*
 * Builds FeedBackPresenter objects for Dagger from a contract model, a view and four framework
 * providers. get() constructs the presenter from model and view only. It then sets the error
 * handler, application, image loader and app manager through static setters on
 * FeedBackPresenter_MembersInjector. create captures providers, and newInstance builds from plain
 * values without the setter step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackContract.FeedBackModel2> modelProvider;

  private final Provider<FeedBackContract.FeedBackView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public FeedBackPresenterFactory(
      Provider<FeedBackContract.FeedBackModel2> modelProvider,
      Provider<FeedBackContract.FeedBackView> viewProvider,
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
  public FeedBackPresenter get() {
    // Only model and view go through the constructor. The remaining four values are attached after
    // it returns, so constructor code cannot depend on them.
    FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
    // The injector for this presenter is FeedBackPresenter_MembersInjector, and its error-handler
    // setter is injectRxErrorHandler. Renaming either means updating these calls.
    FeedBackPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedBackPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores providers only; each is first read when get() runs.
   */
  public static FeedBackPresenterFactory create(
      Provider<FeedBackContract.FeedBackModel2> modelProvider,
      Provider<FeedBackContract.FeedBackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without the four framework values, since none of the injector's setters is
   * called here.
   */
  public static FeedBackPresenter newInstance(FeedBackContract.FeedBackModel2 model,
      FeedBackContract.FeedBackView rootView) {
    return new FeedBackPresenter(model, rootView);
  }
}
