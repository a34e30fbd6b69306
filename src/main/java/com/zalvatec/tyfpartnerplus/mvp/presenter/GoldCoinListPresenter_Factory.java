/*
 * Lets Dagger obtain GoldCoinListPresenter instances through a single get call. Six providers are
 * captured by the constructor or create, and get resolves them all and passes the values to the
 * presenter's constructor. Because every dependency is a constructor argument, the presenter is
 * fully wired when it is returned, and nothing is injected afterwards. Each call to get resolves
 * the providers again, so whether presenters share any object depends on the provider bindings.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract.GoldCoinListModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract.GoldCoinListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds GoldCoinListPresenter; its model and view are GoldCoinListContract's GoldCoinListModel
 * and GoldCoinListView.
 */
public final class GoldCoinListPresenter_Factory implements Factory<GoldCoinListPresenter> {
  private final Provider<GoldCoinListModel> modelProvider;

  private final Provider<GoldCoinListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given. Nothing is resolved or null-checked until get.
   */
  public GoldCoinListPresenter_Factory(Provider<GoldCoinListModel> modelProvider,
      Provider<GoldCoinListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public GoldCoinListPresenter get() {
    // The values are passed in constructor-parameter order, and Java resolves them from left to
    // right. If a provider throws, no presenter is produced.
    return new GoldCoinListPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static GoldCoinListPresenter_Factory create(Provider<GoldCoinListModel> modelProvider,
      Provider<GoldCoinListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoldCoinListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
