/*
 * Produces a new ServiceAreaPresenter on each request, taking its model and view from
 * ShareContract providers along with RxErrorHandler, Application, ImageLoader and AppManager
 * providers. get() delegates to createPresenter(), which calls the constructor with one value from
 * each provider. It then reads the last four providers a second time and stores those values
 * through ServiceAreaPresenterInjector's static setters. create() only wraps providers, and
 * newInstance() builds from ready values and skips the setters.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceAreaPresenterFactory implements Factory<ServiceAreaPresenter> {
  /**
   * Providers rather than values are kept, so each presenter is built from fresh reads and no
   * instance is shared by this class.
   */
  private final Provider<ShareContract.Model> modelProvider;

  private final Provider<ShareContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceAreaPresenterFactory(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> viewProvider,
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
  public ServiceAreaPresenter get() {
    return createPresenter();
  }

  public ServiceAreaPresenter createPresenter() {
    ServiceAreaPresenter serviceAreaPresenter =
        new ServiceAreaPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // The setters assign the four fields directly, replacing anything the constructor stored. If a
    // provider returns a new object per call, the field keeps the object from this later read, not
    // the constructor argument.
    ServiceAreaPresenterInjector.injectErrorHandler(serviceAreaPresenter, errorHandlerProvider.get());
    ServiceAreaPresenterInjector.injectApplication(serviceAreaPresenter, applicationProvider.get());
    ServiceAreaPresenterInjector.injectImageLoader(serviceAreaPresenter, imageLoaderProvider.get());
    ServiceAreaPresenterInjector.injectAppManager(serviceAreaPresenter, appManagerProvider.get());
    return serviceAreaPresenter;
  }

  public static ServiceAreaPresenterFactory create(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceAreaPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses both the providers and the setters, leaving the fields as the constructor sets them.
   */
  public static ServiceAreaPresenter newInstance(
      ShareContract.Model model,
      ShareContract.View view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ServiceAreaPresenter(
        model, view, errorHandler, application, imageLoader, appManager);
  }
}
