/*
 * Returns a freshly constructed PresentVerificationPresenter each time it is asked, implementing
 * Dagger's Factory. The model and view, typed by WithdrawContract, go through newInstance into the
 * constructor. After that, the error handler, application, image loader and app manager are set
 * one by one with the static methods of PresentVerificationPresenterMembersInjector. The factory
 * keeps no presenter between calls, only its six providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresentVerificationPresenterFactory implements dagger.internal.Factory<PresentVerificationPresenter> {
  /**
   * Read only when a presenter is created, never in the constructor.
   */
  private final Provider<WithdrawContract.Model> modelProvider;

  private final Provider<WithdrawContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PresentVerificationPresenterFactory(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> viewProvider,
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
  public PresentVerificationPresenter get() {
    // Factory entry point; identical in effect to calling createPresenter.
    return createPresenter();
  }

  public PresentVerificationPresenter createPresenter() {
    // Construction happens before the four injections below, so the presenter's constructor sees
    // none of the values set by this method.
    PresentVerificationPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Setters are called statically, so no injector object is created per presenter.
    PresentVerificationPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PresentVerificationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PresentVerificationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PresentVerificationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PresentVerificationPresenterFactory create(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PresentVerificationPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Does constructor work only; no fields are injected here.
   */
  public static PresentVerificationPresenter newInstance(
      WithdrawContract.Model model, WithdrawContract.View view) {
    return new PresentVerificationPresenter(model, view);
  }
}
