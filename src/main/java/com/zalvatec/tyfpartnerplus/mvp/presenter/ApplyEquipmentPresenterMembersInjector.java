/*
 * Assigns four dependency fields of an ApplyEquipmentPresenter: the RxErrorHandler, the
 * Application, the ImageLoader and the AppManager. The image loader lands in mImageLoader, the
 * others in unprefixed fields. injectMembers resolves each stored provider once and delegates to
 * the static methods. ApplyEquipmentPresenterFactory.get calls those static methods directly.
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
public final class ApplyEquipmentPresenterMembersInjector implements MembersInjector<ApplyEquipmentPresenter> {
  // Left unresolved until injectMembers runs.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ApplyEquipmentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ApplyEquipmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ApplyEquipmentPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ApplyEquipmentPresenter instance) {
    // Order: error handler, application, image loader, app manager. Repeating the call overwrites
    // all four fields with fresh provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ApplyEquipmentPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field write with no null check, so null is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ApplyEquipmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ApplyEquipmentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // Targets mImageLoader. Renaming that presenter field requires changing this line.
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ApplyEquipmentPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
