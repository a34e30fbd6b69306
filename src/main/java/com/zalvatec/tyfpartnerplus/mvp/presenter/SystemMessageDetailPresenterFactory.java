/*
 * Produces a new SystemMessageDetailPresenter on each request from six providers: a
 * MessageDetailContract model and view, an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager. get() delegates to createPresenter(), which calls the constructor with one value
 * from each provider. It then reads the last four providers again and stores those values through
 * SystemMessageDetailPresenterInjector's static setters. create() wraps providers in a factory,
 * and newInstance() takes ready values and runs only the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageDetailPresenterFactory implements Factory<SystemMessageDetailPresenter> {
  /**
   * Only providers are kept, so the factory holds no presenter and every get() triggers fresh
   * provider reads.
   */
  private final Provider<MessageDetailContract.Model> modelProvider;

  private final Provider<MessageDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemMessageDetailPresenterFactory(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> viewProvider,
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
  public SystemMessageDetailPresenter get() {
    // No caching: each call returns a different presenter.
    return createPresenter();
  }

  public SystemMessageDetailPresenter createPresenter() {
    SystemMessageDetailPresenter systemMessageDetailPresenter =
        new SystemMessageDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // These are second reads of the four providers, and the setters overwrite the fields directly.
    // If a provider hands out a new object per call, the presenter keeps this later object, and a
    // null from a provider is stored as null.
    SystemMessageDetailPresenterInjector.injectErrorHandler(systemMessageDetailPresenter, errorHandlerProvider.get());
    SystemMessageDetailPresenterInjector.injectApplication(systemMessageDetailPresenter, applicationProvider.get());
    SystemMessageDetailPresenterInjector.injectImageLoader(systemMessageDetailPresenter, imageLoaderProvider.get());
    SystemMessageDetailPresenterInjector.injectAppManager(systemMessageDetailPresenter, appManagerProvider.get());
    return systemMessageDetailPresenter;
  }

  public static SystemMessageDetailPresenterFactory create(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemMessageDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Neither providers nor setters are involved, so the four fields hold only what the constructor
   * assigns.
   */
  public static SystemMessageDetailPresenter newInstance(
      MessageDetailContract.Model model,
      MessageDetailContract.View view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new SystemMessageDetailPresenter(
        model, view, errorHandler, application, imageLoader, appManager);
  }
}
