/*
 * Supplies GoldCoinListPagePresenter instances, built from the GoldCoinListPageModel and
 * GoldCoinListPageView types together with the error handler, application, image loader and app
 * manager. All six arrive as providers through the constructor or create and stay unresolved until
 * get runs. Each get call resolves them again and passes the values to the presenter's
 * constructor, so no field is filled after construction. Swapping the model or view type for its
 * non-page counterpart would make these types disagree with the presenter's constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract.GoldCoinListPageModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract.GoldCoinListPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view types come from GoldCoinListContract, while the sibling
 * GoldCoinListPresenter_Factory draws on GoldCoinListContract. Keep the two apart when editing
 * either.
 */
public final class GoldCoinListPagePresenter_Factory implements Factory<GoldCoinListPagePresenter> {
  private final Provider<GoldCoinListPageModel> modelProvider;

  private final Provider<GoldCoinListPageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Construction stores the six providers without calling any of them, so a null provider is
   * detected only when get dereferences it.
   */
  public GoldCoinListPagePresenter_Factory(Provider<GoldCoinListPageModel> modelProvider,
      Provider<GoldCoinListPageView> viewProvider,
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
  public GoldCoinListPagePresenter get() {
    // The arguments are evaluated from left to right: model, view, error handler, application,
    // image loader, then app manager. An exception from any provider aborts the build before the
    // presenter exists.
    return new GoldCoinListPagePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static GoldCoinListPagePresenter_Factory create(
      Provider<GoldCoinListPageModel> modelProvider, Provider<GoldCoinListPageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoldCoinListPagePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
