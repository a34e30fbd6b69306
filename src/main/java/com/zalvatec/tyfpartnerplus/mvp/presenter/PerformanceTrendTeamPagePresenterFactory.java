/*
 * Builds a new PerformanceTrendTeamPagePresenter on every request, as a Dagger Factory. It holds
 * six providers. Model and view, both typed by RecommendContract, go to the presenter's
 * constructor through newInstance. The remaining four are written afterwards through the static
 * setters of PerformanceTrendTeamPagePresenterMembersInjector. get and createPresenter give the
 * same result; get is the Factory entry point.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceTrendTeamPagePresenterFactory implements dagger.internal.Factory<PerformanceTrendTeamPagePresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PerformanceTrendTeamPagePresenterFactory(
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> viewProvider,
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
  public PerformanceTrendTeamPagePresenter get() {
    return createPresenter();
  }

  /**
   * Construction comes first, then the four field writes in fixed order, so the presenter's
   * constructor cannot rely on errorHandler, application, imageLoader or appManager being set by
   * this factory. Each call fetches from all six providers and returns a distinct object.
   */
  public PerformanceTrendTeamPagePresenter createPresenter() {
    PerformanceTrendTeamPagePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Static setters are called directly, so no MembersInjector instance is needed here.
    PerformanceTrendTeamPagePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PerformanceTrendTeamPagePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PerformanceTrendTeamPagePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PerformanceTrendTeamPagePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static PerformanceTrendTeamPagePresenterFactory create(
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PerformanceTrendTeamPagePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs; a caller using this alone must inject the four fields itself if it needs
   * them.
   */
  public static PerformanceTrendTeamPagePresenter newInstance(
      RecommendContract.Model model, RecommendContract.View view) {
    return new PerformanceTrendTeamPagePresenter(model, view);
  }
}
