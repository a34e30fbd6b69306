/*
 * Writes the errorHandler, application, imageLoader and appManager fields of an existing
 * ServiceAreaPresenter. injectMembers(), the MembersInjector entry point, calls injectAll().
 * injectAll() reads each provider once and passes the value to the matching static setter in the
 * order error handler, application, image loader, app manager. ServiceAreaPresenterFactory calls
 * the same static setters directly, without an injector instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceAreaPresenterInjector
    implements MembersInjector<ServiceAreaPresenter> {
  /**
   * Set once in the constructor; the injector holds providers only and can be applied to any
   * number of presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceAreaPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ServiceAreaPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceAreaPresenterInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ServiceAreaPresenter instance) {
    injectAll(instance);
  }

  /**
   * Each call reads the providers anew, so repeat injection overwrites the fields with newly read
   * values.
   */
  public void injectAll(ServiceAreaPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes without checks: null is stored as given and earlier values are lost.
   */
  public static void injectErrorHandler(
      ServiceAreaPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ServiceAreaPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ServiceAreaPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ServiceAreaPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
