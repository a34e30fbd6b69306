/*
 * get() resolves its six providers once per call, model first and AppManager last, following
 * argument order, and returns the presenter straight from the constructor. No setter pass follows,
 * so nothing outside the constructor stores the four framework values on the presenter. The
 * providers are captured when the factory is built and reused by every get(), so whether
 * presenters share a dependency depends on each provider's scope. This factory has no static
 * newInstance helper; code that builds a presenter by hand calls the MyPartnerPresenter
 * constructor itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyPartnerPresenter from a MyPartnerModel model and MyPartnerView view, plus the four
 * shared dependencies. All six go to the constructor.
 */
public final class PartnerPresenterFactory implements Factory<MyPartnerPresenter> {
  /**
   * Read first in every get(), ahead of the view and the four framework providers.
   */
  private final Provider<MyPartnerContract.MyPartnerModel> modelProvider;

  private final Provider<MyPartnerContract.MyPartnerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PartnerPresenterFactory(Provider<MyPartnerContract.MyPartnerModel> modelProvider,
      Provider<MyPartnerContract.MyPartnerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPartnerPresenter get() {
    // The constructor is the only place these values reach the presenter. If any provider throws,
    // no presenter is returned.
    return new MyPartnerPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static PartnerPresenterFactory create(
      Provider<MyPartnerContract.MyPartnerModel> modelProvider,
      Provider<MyPartnerContract.MyPartnerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PartnerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
