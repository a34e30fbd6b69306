/*
 * Produces a new SchemeInfoPresenter on each request, taking its model and view from
 * WithdrawRecordContract providers plus RxErrorHandler, Application, ImageLoader and AppManager
 * providers. get() delegates to createPresenter(), which calls the constructor with one value from
 * every provider. It then reads the last four providers again and writes those values into the
 * presenter through SchemeInfoPresenterInjector's static setters. create() wraps providers in a
 * factory, and newInstance() builds from ready values without that second step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchemeInfoPresenterFactory implements Factory<SchemeInfoPresenter> {
  /**
   * Only providers are stored, so nothing is cached here and each get() reads them anew.
   */
  private final Provider<WithdrawRecordContract.Model> modelProvider;

  private final Provider<WithdrawRecordContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchemeInfoPresenterFactory(
      Provider<WithdrawRecordContract.Model> modelProvider,
      Provider<WithdrawRecordContract.View> viewProvider,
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
  public SchemeInfoPresenter get() {
    // Every call builds a distinct presenter.
    return createPresenter();
  }

  public SchemeInfoPresenter createPresenter() {
    SchemeInfoPresenter schemeInfoPresenter =
        new SchemeInfoPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // These setters assign errorHandler, application, imageLoader and appManager directly,
    // overwriting whatever the constructor may have stored. With providers that return a fresh
    // object per call, the fields end up holding the objects from this second read.
    SchemeInfoPresenterInjector.injectErrorHandler(schemeInfoPresenter, errorHandlerProvider.get());
    SchemeInfoPresenterInjector.injectApplication(schemeInfoPresenter, applicationProvider.get());
    SchemeInfoPresenterInjector.injectImageLoader(schemeInfoPresenter, imageLoaderProvider.get());
    SchemeInfoPresenterInjector.injectAppManager(schemeInfoPresenter, appManagerProvider.get());
    return schemeInfoPresenter;
  }

  public static SchemeInfoPresenterFactory create(
      Provider<WithdrawRecordContract.Model> modelProvider,
      Provider<WithdrawRecordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchemeInfoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * No setters run here, so the four fields hold only what the constructor itself assigns from its
   * arguments.
   */
  public static SchemeInfoPresenter newInstance(
      WithdrawRecordContract.Model model,
      WithdrawRecordContract.View view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new SchemeInfoPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
