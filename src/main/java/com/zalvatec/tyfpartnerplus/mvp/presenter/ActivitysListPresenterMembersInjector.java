/*
 * Fills four dependency fields of an ActivitysListPresenter that already exists: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor and create
 * only store the four providers, so nothing is looked up until injectMembers runs. injectMembers
 * asks each provider once and hands each value to the matching static inject method. Those static
 * methods write the presenter's fields directly, so the fields errorHandler, application,
 * imageLoader and appManager must stay non-private and keep these names.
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
public final class ActivitysListPresenterMembersInjector implements MembersInjector<ActivitysListPresenter> {
  // Kept as a provider rather than a resolved handler, so the value is fetched at injection time,
  // not when this injector is built.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ActivitysListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Wraps the providers in a new injector; no provider is called here.
  public static MembersInjector<ActivitysListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ActivitysListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ActivitysListPresenter instance) {
    // Sets the fields in the order error handler, application, image loader, app manager.
    // Injecting the same presenter again asks every provider again and overwrites all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  // A plain assignment with no null check, so a null argument leaves the field null.
  public static void injectErrorHandler(ActivitysListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ActivitysListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ActivitysListPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ActivitysListPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
