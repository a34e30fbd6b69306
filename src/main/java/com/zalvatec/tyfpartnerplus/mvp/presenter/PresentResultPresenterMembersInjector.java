/*
 * Writes the error handler, application, image loader and app manager into an existing
 * PresentResultPresenter under Dagger's MembersInjector contract. An injector instance holds one
 * Provider for each and resolves them every time injectMembers runs, then routes the values
 * through static setters. PresentResultPresenterFactory calls those same setters directly after
 * construction, so both injection paths share them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresentResultPresenterMembersInjector implements MembersInjector<PresentResultPresenter> {
  /**
   * Providers, not values: each injection asks for the dependency again.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PresentResultPresenterMembersInjector(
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
   * Equivalent to the constructor but typed as the MembersInjector interface.
   */
  public static MembersInjector<PresentResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PresentResultPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PresentResultPresenter instance) {
    // Fixed order; a throwing provider leaves earlier fields set and later ones as they were.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      PresentResultPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment; the presenter field must remain visible to this package, and a null
    // argument is stored unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      PresentResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PresentResultPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PresentResultPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
