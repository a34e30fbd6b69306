/*
 * Fills the four framework dependencies of a MyClientPresenter that already exists: error handler,
 * Application, ImageLoader and AppManager. injectMembers and injectFields resolve each provider
 * once per call and hand the result to a static setter. ClientPresenterFactory reuses the same
 * setters right after construction. Each setter assigns straight to a field of the presenter
 * (mRxErrorHandler, mApplication, mImageLoader, mAppManager). Those fields must therefore stay
 * reachable from this package, or this class stops compiling.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientPresenterMembersInjector implements MembersInjector<MyClientPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClientPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to injectFields. Calling it again on the same presenter overwrites all four fields
   * with fresh provider results.
   */
  @Override
  public void injectMembers(MyClientPresenter instance) {
    injectFields(instance);
  }

  public static MembersInjector<MyClientPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClientPresenterMembersInjector(errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, Application, ImageLoader, AppManager. If one provider throws, the
   * fields after it keep their earlier values.
   */
  public void injectFields(MyClientPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void setErrorHandler(MyClientPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mRxErrorHandler = errorHandler;
  }

  public static void setApplication(MyClientPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(MyClientPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(MyClientPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
