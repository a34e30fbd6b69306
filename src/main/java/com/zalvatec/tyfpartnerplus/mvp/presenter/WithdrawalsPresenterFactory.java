/*
 * Builds WithdrawalsPresenter objects whose constructor takes only the DrawcashContract model and
 * view. The RxErrorHandler, Application, ImageLoader and AppManager are written afterwards into
 * the presenter's m-prefixed fields through WithdrawalsPresenterMembersInjector's injectM methods.
 * get() performs both steps and returns a new presenter each call. newInstance performs only the
 * constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalsPresenterFactory implements Factory<WithdrawalsPresenter> {
  // Typed by DrawcashContract, so the bound model and view must implement that contract's
  // interfaces.
  private final Provider<DrawcashContract.Model> modelProvider;

  private final Provider<DrawcashContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public WithdrawalsPresenterFactory(Provider<DrawcashContract.Model> modelProvider,
      Provider<DrawcashContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WithdrawalsPresenter get() {
    // Only the model and view are passed to the constructor.
    WithdrawalsPresenter instance = new WithdrawalsPresenter(modelProvider.get(), viewProvider.get());
    // These calls run after construction, in the order error handler, application, image loader,
    // app manager. Each provider is asked once per get().
    WithdrawalsPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    WithdrawalsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    WithdrawalsPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    WithdrawalsPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Wraps the providers in a new factory without resolving any of them.
  public static WithdrawalsPresenterFactory create(
      Provider<DrawcashContract.Model> modelProvider,
      Provider<DrawcashContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new WithdrawalsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Returns a presenter whose mErrorHandler, mApplication, mImageLoader and mAppManager have not
  // been set here. WithdrawalsPresenterMembersInjector must run before they are read.
  public static WithdrawalsPresenter newInstance(DrawcashContract.Model model,
      DrawcashContract.View view) {
    return new WithdrawalsPresenter(model, view);
  }
}
