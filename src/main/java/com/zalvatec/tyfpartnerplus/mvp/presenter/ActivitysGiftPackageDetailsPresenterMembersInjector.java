/*
 * Sets four dependencies on an already built ActivitysGiftPackageDetailsPresenter under Dagger's
 * MembersInjector contract. The injector keeps one javax.inject Provider per dependency.
 * injectMembers pulls a value from each provider at call time and passes it to a static setter, in
 * the order error handler, application, image loader, app manager. The static setters write the
 * presenter's fields directly, so those fields must stay visible to this package, and the setters
 * can be used without an injector instance.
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
public final class ActivitysGiftPackageDetailsPresenterMembersInjector implements MembersInjector<ActivitysGiftPackageDetailsPresenter> {
  // Providers are kept rather than their values, so every injectMembers call asks them again.
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ActivitysGiftPackageDetailsPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Same as the constructor; the four providers must come in the same order.
  public static MembersInjector<ActivitysGiftPackageDetailsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ActivitysGiftPackageDetailsPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ActivitysGiftPackageDetailsPresenter instance) {
    // If one get() throws, the fields set on earlier lines stay assigned and the later ones are
    // left untouched.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      ActivitysGiftPackageDetailsPresenter instance, RxErrorHandler rxErrorHandler) {
    // Stores the argument unchanged, null included; no check is made here.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      ActivitysGiftPackageDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ActivitysGiftPackageDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ActivitysGiftPackageDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
