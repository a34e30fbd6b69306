/*
 * Produces a new PresentResultPresenter for every request as a Dagger Factory. Its model and view,
 * typed by HelpContract, are passed to the constructor through newInstance. The other four
 * dependencies are then assigned through the static methods of
 * PresentResultPresenterMembersInjector. get simply delegates to createPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresentResultPresenterFactory implements dagger.internal.Factory<PresentResultPresenter> {
  /**
   * Only the model and view providers reach the constructor; the rest are used after it returns.
   */
  private final Provider<HelpContract.Model> modelProvider;

  private final Provider<HelpContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PresentResultPresenterFactory(
      Provider<HelpContract.Model> modelProvider,
      Provider<HelpContract.View> viewProvider,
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
  public PresentResultPresenter get() {
    return createPresenter();
  }

  /**
   * Two phases: construct with model and view, then write four fields. Code in the presenter's
   * constructor therefore cannot depend on values this factory injects afterwards.
   */
  public PresentResultPresenter createPresenter() {
    PresentResultPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If any provider from here on throws, the partly set presenter is never returned.
    PresentResultPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PresentResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PresentResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PresentResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PresentResultPresenterFactory create(
      Provider<HelpContract.Model> modelProvider,
      Provider<HelpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PresentResultPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds without field injection; callers using it alone must set the four fields themselves if
   * needed.
   */
  public static PresentResultPresenter newInstance(HelpContract.Model model, HelpContract.View view) {
    return new PresentResultPresenter(model, view);
  }
}
