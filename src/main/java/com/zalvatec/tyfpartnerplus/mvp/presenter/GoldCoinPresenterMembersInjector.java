/*
 * Injects the error handler, Application, ImageLoader and AppManager into a MyGoldCoinPresenter
 * that is already built. injectMembers routes through injectFields, which takes one value from
 * each provider and passes it to the matching static setter. GoldCoinPresenterFactory calls those
 * same setters after constructing a presenter. The setters assign the presenter's rxErrorHandler,
 * application, imageLoader and appManager fields directly. Those fields must remain accessible to
 * this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldCoinPresenterMembersInjector implements MembersInjector<MyGoldCoinPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoldCoinPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Runs the whole field pass. Repeating it replaces each field with whatever the providers return
   * at that moment.
   */
  @Override
  public void injectMembers(MyGoldCoinPresenter instance) {
    injectFields(instance);
  }

  public static MembersInjector<MyGoldCoinPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoldCoinPresenterMembersInjector(errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked exactly once per call, in the fixed order error handler, Application,
   * ImageLoader, AppManager. An exception part way leaves later fields unchanged.
   */
  public void injectFields(MyGoldCoinPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns without checking, so passing null clears the presenter's error handler.
   */
  public static void setErrorHandler(MyGoldCoinPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(MyGoldCoinPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MyGoldCoinPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MyGoldCoinPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
