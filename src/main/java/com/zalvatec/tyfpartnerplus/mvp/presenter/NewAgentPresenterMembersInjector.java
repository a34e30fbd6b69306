/*
 * Injects four fields into an existing NewAgentPresenter: the error handler, application, image
 * loader and app manager. injectMembers delegates to injectPresenter, which obtains a value from
 * each provider and assigns it through a matching static setter. Those setters take ready values
 * and are shared with NewAgentPresenterFactory, which calls them right after building a presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAgentPresenterMembersInjector implements MembersInjector<NewAgentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAgentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the interface type, so callers of create use injectMembers; the static setters are
   * still reachable through the class name.
   */
  public static MembersInjector<NewAgentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewAgentPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NewAgentPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(NewAgentPresenter presenter) {
    // Providers are called anew on each injection, in this order. A failure partway leaves the
    // later fields with their earlier values.
    setErrorHandler(presenter, errorHandlerProvider.get());
    setApplication(presenter, applicationProvider.get());
    setImageLoader(presenter, imageLoaderProvider.get());
    setAppManager(presenter, appManagerProvider.get());
  }

  public static void setErrorHandler(NewAgentPresenter instance, RxErrorHandler errorHandler) {
    // Direct field access requires rxErrorHandler to be non-private in NewAgentPresenter. Passing
    // a null instance throws NullPointerException, while a null value is simply stored.
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(NewAgentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(NewAgentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(NewAgentPresenter instance, AppManager appManager) {
    // Overwrites any value the field already held, so the last injection wins.
    instance.appManager = appManager;
  }
}
