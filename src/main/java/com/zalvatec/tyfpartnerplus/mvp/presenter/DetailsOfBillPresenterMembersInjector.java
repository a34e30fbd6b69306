/*
 * Assigns errorHandler, application, imageLoader and appManager on a DetailsOfBillPresenter that
 * has already been constructed. The four providers are stored once. Each injectMembers call
 * resolves every provider and hands the value to that field's static setter.
 * DetailsOfBillPresenterFactory calls the same static setters directly right after construction,
 * which is how the factory supplies the values the constructor does not take.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsOfBillPresenterMembersInjector implements MembersInjector<DetailsOfBillPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DetailsOfBillPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface; the providers passed here are held unread.
   */
  public static MembersInjector<DetailsOfBillPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailsOfBillPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DetailsOfBillPresenter instance) {
    // The order is fixed, error handler first and app manager last. If a provider throws, the
    // fields after it keep their previous values.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(DetailsOfBillPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, so errorHandler and the other three fields must stay non-private
    // and DetailsOfBillPresenter must stay in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DetailsOfBillPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DetailsOfBillPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DetailsOfBillPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
