/*
 * Fills the four framework fields of a FeedBackPresenter that already exists: the error handler,
 * the application, the image loader and the app manager. Each field has its own Dagger Provider,
 * which is stored when this object is built. injectMembers takes one value from each provider in a
 * fixed order and passes it to a static setter, which writes the presenter's field directly. Other
 * code can also call the setters on their own to fill a single field without going through the
 * providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores the providers and never calls get on them. A null provider
   * therefore goes unnoticed here and fails only when injectMembers dereferences it.
   */
  public FeedBackPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This static entry point does the same work as the constructor, so callers can hold the result
   * as a plain MembersInjector.
   */
  public static MembersInjector<FeedBackPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Every call asks each provider again. Whether two presenters end up sharing one handler
    // depends on how that provider was bound, not on this class.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(FeedBackPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The value is written without any check, so a null passed here is stored as is.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
