/*
 * Sets four dependency fields of an AlreadyIssuedPresenter: the RxErrorHandler, the Application,
 * the ImageLoader and the AppManager. The image loader goes into mImageLoader, while the other
 * three use unprefixed names. injectMembers asks each stored provider once and passes the value to
 * the matching static method. AlreadyIssuedPresenterFactory.get also calls these static methods
 * directly after constructing the presenter.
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
public final class AlreadyIssuedPresenterMembersInjector implements MembersInjector<AlreadyIssuedPresenter> {
  // The provider is kept unresolved, so the handler is fetched each time injectMembers runs.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AlreadyIssuedPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AlreadyIssuedPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AlreadyIssuedPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AlreadyIssuedPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. A second call
    // overwrites all four fields with fresh provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AlreadyIssuedPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field write with no null check.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AlreadyIssuedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AlreadyIssuedPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // The target field is mImageLoader, not imageLoader. Renaming the presenter field requires
    // changing this line.
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AlreadyIssuedPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
