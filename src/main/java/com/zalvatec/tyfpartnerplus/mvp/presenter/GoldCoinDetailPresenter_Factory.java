/*
 * Builds GoldCoinDetailPresenter objects on demand. The factory keeps a provider for the
 * contract's GoldCoinDetailModel and GoldCoinDetailView and for four framework services. It
 * resolves them only when get is called and then passes all six to the presenter's constructor.
 * create is a static shortcut for the constructor. No field injection follows construction, so the
 * presenter receives everything through its constructor parameters, and each get produces a new
 * presenter from freshly resolved providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract.GoldCoinDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract.GoldCoinDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldCoinDetailPresenter_Factory implements Factory<GoldCoinDetailPresenter> {
  private final Provider<GoldCoinDetailModel> modelProvider;

  private final Provider<GoldCoinDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored, so a missing or null binding shows up at get time, not here.
   */
  public GoldCoinDetailPresenter_Factory(Provider<GoldCoinDetailModel> modelProvider,
      Provider<GoldCoinDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public GoldCoinDetailPresenter get() {
    // Left-to-right evaluation means the model provider runs before the view provider, and the
    // framework services are resolved after both.
    return new GoldCoinDetailPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static GoldCoinDetailPresenter_Factory create(Provider<GoldCoinDetailModel> modelProvider,
      Provider<GoldCoinDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoldCoinDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
