/*
 * Creates IdentifyIdCardPresenter objects for Dagger from six providers: the contract's
 * IdentifyIdCardModel and IdentifyIdCardView, then the error handler, application, image loader
 * and app manager. Construction and create only record the providers. get resolves each one and
 * passes the results straight to the presenter's constructor, so no separate field injection is
 * needed afterwards. Because the providers are asked again on every get, two presenters share a
 * dependency only if its provider returns the same object each time.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract.IdentifyIdCardModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract.IdentifyIdCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyIdCardPresenter_Factory implements Factory<IdentifyIdCardPresenter> {
  private final Provider<IdentifyIdCardModel> modelProvider;

  private final Provider<IdentifyIdCardView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved or checked here, so a null provider shows up only inside get.
   */
  public IdentifyIdCardPresenter_Factory(Provider<IdentifyIdCardModel> modelProvider,
      Provider<IdentifyIdCardView> viewProvider,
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
  public IdentifyIdCardPresenter get() {
    // Java evaluates these arguments from left to right. If one provider throws, the providers
    // after it are never asked and no presenter is returned.
    return new IdentifyIdCardPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static IdentifyIdCardPresenter_Factory create(
      Provider<IdentifyIdCardModel> modelProvider, Provider<IdentifyIdCardView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IdentifyIdCardPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
