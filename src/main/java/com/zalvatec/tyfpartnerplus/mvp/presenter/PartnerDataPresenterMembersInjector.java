/*
 * Assigns four members of PartnerDataPresenter for dagger.MembersInjector. The instance path in
 * injectMembers reads each of four javax.inject providers once and hands the value to a matching
 * static setter. PartnerDataPresenterFactory calls those setters directly with values it fetched
 * itself. Each setter writes straight to a presenter field, so those fields must stay visible to
 * this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerDataPresenterMembersInjector implements MembersInjector<PartnerDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers. They are read when injectMembers runs.
   */
  public PartnerDataPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static route to the constructor. It returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<PartnerDataPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PartnerDataPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fills all four members of an existing presenter. Calling it again overwrites them with fresh
   * provider values.
   */
  @Override
  public void injectMembers(PartnerDataPresenter instance) {
    // The order is error handler, application, image loader, app manager, the same order
    // PartnerDataPresenterFactory uses.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(
      PartnerDataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the presenter's application field directly from the given value.
   */
  public static void injectApplication(PartnerDataPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns the image loader field. This static form lets a caller inject without holding an
   * injector instance.
   */
  public static void injectImageLoader(
      PartnerDataPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns the app manager field. It is the last of the four setters in both call paths.
   */
  public static void injectAppManager(
      PartnerDataPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
