/*
 * Builds DataInfoPagePresenter instances by first passing all six dependencies to the constructor
 * through newInstance, then writing the error handler, application, image loader and app manager
 * fields again through DataInfoPagePresenterMembersInjector. Each of those four providers is
 * therefore asked twice per get(), and the field values left in place are the ones from the second
 * request. newInstance alone gives a presenter that holds only what its constructor stores.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataInfoPagePresenterFactory implements Factory<DataInfoPagePresenter> {
  private final Provider<DataInfoPageContract.Model> model;
  private final Provider<DataInfoPageContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores providers. Resolution happens on each get(), never here.
   */
  public DataInfoPagePresenterFactory(Provider<DataInfoPageContract.Model> model,
      Provider<DataInfoPageContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DataInfoPagePresenter get() {
    // Example: if applicationProvider returns the same Application both times, the later write
    // changes nothing. If it returns a new object per call, the constructor receives one object
    // and the mApplication field ends with the other.
    DataInfoPagePresenter instance = newInstance(model.get(), view.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // These writes come after the constructor returns, so they replace whatever those four fields
    // hold at that point.
    DataInfoPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataInfoPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataInfoPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DataInfoPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DataInfoPagePresenterFactory create(Provider<DataInfoPageContract.Model> model,
      Provider<DataInfoPageContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataInfoPagePresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes its arguments through unchanged. Callers that use it instead of get() also skip the
   * later field writes.
   */
  public static DataInfoPagePresenter newInstance(DataInfoPageContract.Model model, DataInfoPageContract.View view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new DataInfoPagePresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
