/*
 * Assigns the error handler, application, image loader and app manager fields of a
 * FullBillPresenter after the presenter has been constructed. injectMembers resolves one provider
 * per field and passes each value to a matching static setter. FullBillPresenter_Factory calls the
 * same setters directly right after newInstance. Because the setters write the fields directly,
 * those fields must stay visible to code in this package for both classes to keep working.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullBillPresenter_MembersInjector implements MembersInjector<FullBillPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The four providers are stored without calling get, so a null provider goes unnoticed until
   * injectMembers runs.
   */
  public FullBillPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FullBillPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FullBillPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FullBillPresenter instance) {
    // Each call resolves the providers anew. Injecting the same presenter twice overwrites all
    // four fields with whatever the providers return the second time.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(FullBillPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // There is no null check, so a null handler is stored as given.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(FullBillPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FullBillPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FullBillPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
