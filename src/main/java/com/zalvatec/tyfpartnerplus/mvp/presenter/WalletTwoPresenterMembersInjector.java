/*
 * Assigns the error handler, Application, ImageLoader and AppManager onto a MyWalletTwoPresenter
 * that already exists. injectMembers delegates to injectFields, which takes one value from each
 * provider and hands it to the matching static setter. WalletTwoPresenterFactory calls those
 * setters itself, directly after construction. The setters write the rxErrorHandler, application,
 * imageLoader and appManager fields without any checks. Those fields must stay visible to this
 * package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletTwoPresenterMembersInjector implements MembersInjector<MyWalletTwoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletTwoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Runs the whole field pass. A repeat call replaces all four fields with current provider
   * results.
   */
  @Override
  public void injectMembers(MyWalletTwoPresenter instance) {
    injectFields(instance);
  }

  public static MembersInjector<MyWalletTwoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WalletTwoPresenterMembersInjector(errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  /**
   * The fixed order is error handler, Application, ImageLoader, AppManager. If a provider throws,
   * the later fields keep their previous values.
   */
  public void injectFields(MyWalletTwoPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment with no null check, overwriting any value set earlier, including one set by
   * the constructor.
   */
  public static void setErrorHandler(MyWalletTwoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(MyWalletTwoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MyWalletTwoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MyWalletTwoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
