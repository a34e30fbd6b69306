/*
 * Fills the error handler, application, image loader and app manager fields of a
 * PresentVerificationPresenter that already exists, following Dagger's MembersInjector contract.
 * Each injector stores four providers, resolves them whenever injectMembers is called, and passes
 * the results to static setters. PresentVerificationPresenterFactory uses the same setters right
 * after building a presenter, so both paths write the fields the same way.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresentVerificationPresenterMembersInjector implements MembersInjector<PresentVerificationPresenter> {
  /**
   * Stored as providers so each injection resolves them anew.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PresentVerificationPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PresentVerificationPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static form of the constructor; the four providers keep the same order.
    return new PresentVerificationPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PresentVerificationPresenter instance) {
    // Setters run in this order; an exception from a later provider leaves the earlier fields
    // already written.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      PresentVerificationPresenter instance, RxErrorHandler rxErrorHandler) {
    // Stored without checks; null is assigned as given.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      PresentVerificationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PresentVerificationPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PresentVerificationPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
