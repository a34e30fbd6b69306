/*
 * Writes the error handler, Application, ImageLoader and AppManager into an existing
 * NewAgentOpenDetailPresenter. injectMembers delegates to injectFields, which resolves each
 * provider once and passes the value to the matching static setter.
 * NewAgentOpenDetailPresenterFactory calls the same setters right after its constructor call, so
 * any change to these setters also changes what that factory produces. The setters assign the
 * rxErrorHandler, application, imageLoader and appManager fields directly. Those fields need
 * package access.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAgentOpenDetailPresenterMembersInjector implements MembersInjector<NewAgentOpenDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAgentOpenDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Runs the full field pass. Calling it again overwrites all four fields with new provider
   * results.
   */
  @Override
  public void injectMembers(NewAgentOpenDetailPresenter instance) {
    injectFields(instance);
  }

  public static MembersInjector<NewAgentOpenDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new NewAgentOpenDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, Application, ImageLoader, AppManager. If a provider throws, the
   * fields after it stay as they were.
   */
  public void injectFields(NewAgentOpenDetailPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, replacing whatever value the constructor may have stored.
   */
  public static void setErrorHandler(NewAgentOpenDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(NewAgentOpenDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(NewAgentOpenDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(NewAgentOpenDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
