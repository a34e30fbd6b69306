/*
 * Creates GiftBagPresenter instances for Dagger from six providers: the contract's GiftBagModel
 * and GiftBagView, then the error handler, application, image loader and app manager. The
 * constructor and the static create method only store these providers. get resolves all of them
 * and passes the results to the presenter's constructor, so the presenter is complete once its
 * constructor returns. Every get call asks each provider again, which means sharing between
 * presenters follows the providers' own bindings.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract.GiftBagModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract.GiftBagView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftBagPresenter_Factory implements Factory<GiftBagPresenter> {
  private final Provider<GiftBagModel> modelProvider;

  private final Provider<GiftBagView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is touched here, so a null provider fails only inside get.
   */
  public GiftBagPresenter_Factory(Provider<GiftBagModel> modelProvider,
      Provider<GiftBagView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GiftBagPresenter get() {
    // The arguments are resolved from left to right. A provider that throws stops the whole build,
    // and any values resolved before it are simply dropped.
    return new GiftBagPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static GiftBagPresenter_Factory create(Provider<GiftBagModel> modelProvider,
      Provider<GiftBagView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GiftBagPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
