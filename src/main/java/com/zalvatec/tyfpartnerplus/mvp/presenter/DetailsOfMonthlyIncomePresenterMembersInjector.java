/*
 * Assigns errorHandler, application, imageLoader and appManager on an existing
 * DetailsOfMonthlyIncomePresenter. An injector instance holds four providers, and on injectMembers
 * reads each one and passes the value to the matching static setter.
 * DetailsOfMonthlyIncomePresenterFactory calls those static setters directly after construction.
 * Both paths therefore assign the fields in the same way and the same order.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsOfMonthlyIncomePresenterMembersInjector implements MembersInjector<DetailsOfMonthlyIncomePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DetailsOfMonthlyIncomePresenterMembersInjector(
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
   * Returns the interface type; providers are kept unread until injectMembers runs.
   */
  public static MembersInjector<DetailsOfMonthlyIncomePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DetailsOfMonthlyIncomePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DetailsOfMonthlyIncomePresenter instance) {
    // Fields are filled in a fixed order: error handler, application, image loader, app manager. A
    // throwing provider leaves the fields after it unassigned.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(DetailsOfMonthlyIncomePresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, which needs the presenter's four target fields to be non-private
    // and the presenter to stay in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DetailsOfMonthlyIncomePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DetailsOfMonthlyIncomePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DetailsOfMonthlyIncomePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
