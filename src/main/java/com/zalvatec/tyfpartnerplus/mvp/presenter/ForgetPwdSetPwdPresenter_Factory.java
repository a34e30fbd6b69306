/*
 * Supplies ForgetPwdSetPwdPresenter instances through Dagger's Factory interface. The constructor
 * and create keep six providers: the contract's ForgetPwdSetPwdModel and ForgetPwdSetPwdView, then
 * the error handler, application, image loader and app manager. get resolves all six and passes
 * them into the presenter's constructor in one step, so the presenter never exists with a
 * dependency unset. Since each get resolves the providers anew, whether presenters share any
 * dependency depends only on how each provider was bound.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract.ForgetPwdSetPwdModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract.ForgetPwdSetPwdView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdSetPwdPresenter_Factory implements Factory<ForgetPwdSetPwdPresenter> {
  private final Provider<ForgetPwdSetPwdModel> modelProvider;

  private final Provider<ForgetPwdSetPwdView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved here. A null provider is only detected when get dereferences it.
   */
  public ForgetPwdSetPwdPresenter_Factory(Provider<ForgetPwdSetPwdModel> modelProvider,
      Provider<ForgetPwdSetPwdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ForgetPwdSetPwdPresenter get() {
    // The arguments are evaluated from left to right, so the model provider runs first and the app
    // manager provider runs last. An exception from any provider means no presenter is built.
    return new ForgetPwdSetPwdPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ForgetPwdSetPwdPresenter_Factory create(
      Provider<ForgetPwdSetPwdModel> modelProvider, Provider<ForgetPwdSetPwdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPwdSetPwdPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
