/*
 * Writes the errorHandler, application, imageLoader and appManager fields of an existing
 * SystemMessageDetailPresenter. The MembersInjector entry point injectMembers() calls injectAll().
 * injectAll() reads each of the four providers once and applies the values with the static setters
 * in a fixed order: error handler, application, image loader, app manager. Because the setters are
 * static, SystemMessageDetailPresenterFactory uses them directly with values it reads on its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageDetailPresenterInjector
    implements MembersInjector<SystemMessageDetailPresenter> {
  /**
   * Assigned once in the constructor; one injector can be applied to any number of presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemMessageDetailPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor with the same four providers, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<SystemMessageDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemMessageDetailPresenterInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SystemMessageDetailPresenter instance) {
    injectAll(instance);
  }

  /**
   * Calling this again on the same presenter reads all providers anew and replaces the four
   * fields.
   */
  public void injectAll(SystemMessageDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Unchecked field writes: any prior value is replaced and null is stored as given.
   */
  public static void injectErrorHandler(
      SystemMessageDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SystemMessageDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SystemMessageDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SystemMessageDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
