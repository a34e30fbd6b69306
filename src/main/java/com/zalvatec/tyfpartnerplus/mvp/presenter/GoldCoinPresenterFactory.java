/*
 * Builds MyGoldCoinPresenter objects from a StatisticsModel and a StatisticsView, then adds four
 * shared framework objects. get() passes the model and view to the constructor, resolved in that
 * order. It then sets the error handler, Application, ImageLoader and AppManager through the
 * static setters of GoldCoinPresenterMembersInjector. Every get() asks all six providers again, so
 * instance sharing between presenters follows the providers' scopes. newInstance gives a presenter
 * with only the constructor step done.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldCoinPresenterFactory implements Factory<MyGoldCoinPresenter> {
  /**
   * Read once per get(), before viewProvider, since the constructor arguments are evaluated left
   * to right.
   */
  private final Provider<StatisticsContract.StatisticsModel> modelProvider;

  private final Provider<StatisticsContract.StatisticsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoldCoinPresenterFactory(Provider<StatisticsContract.StatisticsModel> modelProvider,
      Provider<StatisticsContract.StatisticsView> viewProvider,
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
  public MyGoldCoinPresenter get() {
    // The constructor sees only the model and view. The four framework fields are written
    // afterwards, so they are unset during construction.
    MyGoldCoinPresenter result = new MyGoldCoinPresenter(modelProvider.get(), viewProvider.get());
    // These setters write rxErrorHandler, application, imageLoader and appManager directly, in
    // that order, before the presenter is handed out.
    GoldCoinPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
    GoldCoinPresenterMembersInjector.setApplication(result, applicationProvider.get());
    GoldCoinPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
    GoldCoinPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Stores the providers without resolving any of them. Resolution happens later, inside get().
   */
  public static GoldCoinPresenterFactory create(
      Provider<StatisticsContract.StatisticsModel> modelProvider,
      Provider<StatisticsContract.StatisticsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoldCoinPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No provider is consulted and no setter runs here. A caller that needs the four framework
   * fields must supply them.
   */
  public static MyGoldCoinPresenter newInstance(StatisticsContract.StatisticsModel model,
      StatisticsContract.StatisticsView view) {
    return new MyGoldCoinPresenter(model, view);
  }
}
