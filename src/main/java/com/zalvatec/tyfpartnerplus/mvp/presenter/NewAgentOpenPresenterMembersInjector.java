/*
 * Fills four fields of an already constructed NewAgentOpenPresenter from providers: the error
 * handler, application, image loader and app manager. injectMembers passes straight to
 * injectPresenter, which calls one static setter per field, each with a fresh value from its
 * provider. The static setters accept plain values and are also called by
 * NewAgentOpenPresenterFactory right after it constructs a presenter, so both routes share the
 * same assignments.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAgentOpenPresenterMembersInjector implements MembersInjector<NewAgentOpenPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAgentOpenPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers of create see only injectMembers,
   * while the static setters remain reachable through the class itself.
   */
  public static MembersInjector<NewAgentOpenPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewAgentOpenPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NewAgentOpenPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(NewAgentOpenPresenter presenter) {
    // Every injection calls each provider again. Assignments run in this fixed order, so if a
    // provider throws, the fields after it keep their previous values.
    setErrorHandler(presenter, errorHandlerProvider.get());
    setApplication(presenter, applicationProvider.get());
    setImageLoader(presenter, imageLoaderProvider.get());
    setAppManager(presenter, appManagerProvider.get());
  }

  public static void setErrorHandler(NewAgentOpenPresenter instance,
      RxErrorHandler errorHandler) {
    // The field is assigned directly, so rxErrorHandler cannot be private in
    // NewAgentOpenPresenter. A null instance throws NullPointerException, and a null value is
    // stored as is.
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(NewAgentOpenPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(NewAgentOpenPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(NewAgentOpenPresenter instance, AppManager appManager) {
    // Like the other setters, this overwrites any value the field already held, so calling
    // injection twice leaves the second provider result in place.
    instance.appManager = appManager;
  }
}
