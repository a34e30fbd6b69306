/*
 * Injects the error handler, application, image loader and app manager into the fields of an
 * existing PerformanceTrendTeamPagePresenter, per Dagger's MembersInjector contract. The instance
 * form stores one Provider per dependency and resolves all four on each injectMembers call. The
 * static inject methods do the actual field writes. PerformanceTrendTeamPagePresenterFactory also
 * calls them directly right after it constructs the presenter, so a change to one of them affects
 * both paths.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceTrendTeamPagePresenterMembersInjector implements MembersInjector<PerformanceTrendTeamPagePresenter> {
  /**
   * Kept as providers, so values are resolved per injection rather than once at construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PerformanceTrendTeamPagePresenterMembersInjector(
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
   * Static twin of the constructor, returning the interface type.
   */
  public static MembersInjector<PerformanceTrendTeamPagePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PerformanceTrendTeamPagePresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PerformanceTrendTeamPagePresenter instance) {
    // Order is error handler, application, image loader, app manager; if a provider throws, the
    // fields before it are already written.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      PerformanceTrendTeamPagePresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns directly, null included; this field must stay accessible from this package.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      PerformanceTrendTeamPagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PerformanceTrendTeamPagePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PerformanceTrendTeamPagePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
