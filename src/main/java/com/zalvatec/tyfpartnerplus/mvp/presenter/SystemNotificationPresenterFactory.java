/*
 * Produces a new SystemNotificationPresenter on each request from six providers: a
 * SystemNotificationContract model and view, an RxErrorHandler, the Application, an ImageLoader
 * and an AppManager. get() delegates to createPresenter(), which calls the constructor with one
 * value from each provider. It then reads the last four providers once more and passes those
 * values to SystemNotificationPresenterInjector's static methods. create() wraps providers in a
 * factory, and newInstance() builds from ready values and skips that step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotificationPresenterFactory implements Factory<SystemNotificationPresenter> {
  /**
   * Providers are stored unread, so nothing is resolved until get() and nothing is cached between
   * calls.
   */
  private final Provider<SystemNotificationContract.Model> modelProvider;

  private final Provider<SystemNotificationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemNotificationPresenterFactory(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SystemNotificationPresenter get() {
    return createPresenter();
  }

  /**
   * Construction arguments are read left to right, so a throwing provider stops the build before
   * the later providers are read.
   */
  public SystemNotificationPresenter createPresenter() {
    SystemNotificationPresenter systemNotificationPresenter =
        new SystemNotificationPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // Each of these four providers is read twice per presenter, once for the constructor and once
    // here for the injector's static methods. A provider that yields a new object per call
    // therefore supplies two different objects for the same dependency.
    SystemNotificationPresenterInjector.injectErrorHandler(systemNotificationPresenter, errorHandlerProvider.get());
    SystemNotificationPresenterInjector.injectApplication(systemNotificationPresenter, applicationProvider.get());
    SystemNotificationPresenterInjector.injectImageLoader(systemNotificationPresenter, imageLoaderProvider.get());
    SystemNotificationPresenterInjector.injectAppManager(systemNotificationPresenter, appManagerProvider.get());
    return systemNotificationPresenter;
  }

  public static SystemNotificationPresenterFactory create(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemNotificationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs here; the injector step in createPresenter() is not applied.
   */
  public static SystemNotificationPresenter newInstance(
      SystemNotificationContract.Model model,
      SystemNotificationContract.View view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new SystemNotificationPresenter(
        model, view, errorHandler, application, imageLoader, appManager);
  }
}
