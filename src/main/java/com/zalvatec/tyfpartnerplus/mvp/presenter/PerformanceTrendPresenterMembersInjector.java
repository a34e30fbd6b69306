/*
 * Copies four framework dependencies into the fields of an existing PerformanceTrendPresenter,
 * following Dagger's MembersInjector contract. A constructed injector stores a Provider for each
 * dependency. injectMembers reads each provider once per call and hands the value to the matching
 * static inject method, error handler first and app manager last. Those static methods assign the
 * fields directly rather than going through the injector, so any code holding the values can call
 * them alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceTrendPresenterMembersInjector implements MembersInjector<PerformanceTrendPresenter> {
  // Held as a Provider so the value is fetched at injection time, not when the injector is built.
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PerformanceTrendPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PerformanceTrendPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PerformanceTrendPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendPresenter instance) {
    // The presenter must already exist, since nothing here constructs it; its constructor
    // therefore runs before this method sets any of these four fields.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      PerformanceTrendPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain field write; a null argument is stored as null.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(PerformanceTrendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PerformanceTrendPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PerformanceTrendPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
