/*
 * Produces a new SetPayPwdPresenter on each request, with the model and view taken from
 * SubmitFormContract providers and the rest from RxErrorHandler, Application, ImageLoader and
 * AppManager providers. get() delegates to createPresenter(), which reads every provider once and
 * hands the six values straight to the constructor. No field injection follows, so the constructor
 * alone decides the presenter's state. create() wraps a set of providers in this factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenterFactory implements Factory<SetPayPwdPresenter> {
  /**
   * Held as providers so each get() resolves fresh values and the factory keeps no presenter.
   */
  private final Provider<SubmitFormContract.Model> modelProvider;

  private final Provider<SubmitFormContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPayPwdPresenterFactory(
      Provider<SubmitFormContract.Model> modelProvider,
      Provider<SubmitFormContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Never caches: each call yields a new object.
   */
  @Override
  public SetPayPwdPresenter get() {
    return createPresenter();
  }

  public SetPayPwdPresenter createPresenter() {
    // Arguments are evaluated left to right, so if one provider throws, the ones after it are
    // never read and no presenter is returned.
    return new SetPayPwdPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static SetPayPwdPresenterFactory create(
      Provider<SubmitFormContract.Model> modelProvider,
      Provider<SubmitFormContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPayPwdPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
