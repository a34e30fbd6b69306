/*
 * Builds ForgetPwdSetPhonePresenter objects for Dagger. It holds one Provider for each constructor
 * argument and resolves all of them whenever get is called. The model is taken from the contract's
 * ForgetPwdSetPhoneModel2 type and the view from ForgetPwdSetPhoneView, followed by the four
 * framework services. Neither the constructor nor create resolves anything. Each get call asks all
 * six providers again and passes the results straight into the presenter's constructor, so the
 * presenter has every dependency before its own code runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdSetPhonePresenter_Factory implements Factory<ForgetPwdSetPhonePresenter> {
  private final Provider<ForgetPwdSetPhoneModel2> modelProvider;

  private final Provider<ForgetPwdSetPhoneView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here, so a missing binding surfaces on the first get rather than
   * at construction.
   */
  public ForgetPwdSetPhonePresenter_Factory(Provider<ForgetPwdSetPhoneModel2> modelProvider,
      Provider<ForgetPwdSetPhoneView> viewProvider,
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
  public ForgetPwdSetPhonePresenter get() {
    // Java evaluates these arguments from left to right, so the providers are asked in this order:
    // model, view, error handler, application, image loader, app manager. If any of them throws,
    // no presenter is created.
    return new ForgetPwdSetPhonePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ForgetPwdSetPhonePresenter_Factory create(
      Provider<ForgetPwdSetPhoneModel2> modelProvider, Provider<ForgetPwdSetPhoneView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPwdSetPhonePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
