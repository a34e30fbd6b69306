/*
 * Fills the errorHandler, application, imageLoader and appManager fields of an already built
 * SchemeInfoPresenter. Through Dagger's MembersInjector, injectMembers() runs injectAll(). That
 * method reads each of the four providers once and writes the results with the static setters in a
 * fixed order: error handler, application, image loader, app manager. The static setters need no
 * injector instance, which lets SchemeInfoPresenterFactory call them with values it reads itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchemeInfoPresenterInjector
    implements MembersInjector<SchemeInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchemeInfoPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SchemeInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchemeInfoPresenterInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SchemeInfoPresenter instance) {
    injectAll(instance);
  }

  /**
   * Every call reads all four providers again, so injecting the same presenter twice replaces its
   * fields with the second set of values.
   */
  public void injectAll(SchemeInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field writes with no null check: a null argument clears the field, and any previous
   * value is overwritten.
   */
  public static void injectErrorHandler(
      SchemeInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SchemeInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SchemeInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SchemeInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
