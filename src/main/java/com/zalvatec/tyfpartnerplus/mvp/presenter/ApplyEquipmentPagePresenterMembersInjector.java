/*
 * Sets four fields of an ApplyEquipmentPagePresenter after construction: the RxErrorHandler, the
 * Application, the ImageLoader and the AppManager. The image loader is stored in mImageLoader, and
 * the rest in unprefixed fields. injectMembers resolves each stored provider once and delegates to
 * the static methods. ApplyEquipmentPagePresenterFactory.get calls those same static methods
 * directly, so both paths write identical fields.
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
public final class ApplyEquipmentPagePresenterMembersInjector implements MembersInjector<ApplyEquipmentPagePresenter> {
  // Kept as a provider so the handler is resolved at injection time.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ApplyEquipmentPagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ApplyEquipmentPagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ApplyEquipmentPagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ApplyEquipmentPagePresenter instance) {
    // Fixed order: error handler, application, image loader, app manager. Calling it twice
    // replaces all four fields with new provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ApplyEquipmentPagePresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ApplyEquipmentPagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ApplyEquipmentPagePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // Writes mImageLoader. A rename of that presenter field must be mirrored here.
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ApplyEquipmentPagePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
