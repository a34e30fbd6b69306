/*
 * Produces a new SettingPresenter on each request from providers for a SettingActivityContract
 * model and view, an RxErrorHandler, the Application, an ImageLoader and an AppManager. get()
 * delegates to createPresenter(), which reads each provider once and passes the six values to the
 * constructor. Unlike the factories that follow up with injector setters, this one writes nothing
 * to the presenter afterwards. create() is a static wrapper around the constructor of this
 * factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * Stored as providers; values are resolved per get(), not once at construction.
   */
  private final Provider<SettingActivityContract.Model> modelProvider;

  private final Provider<SettingActivityContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(
      Provider<SettingActivityContract.Model> modelProvider,
      Provider<SettingActivityContract.View> viewProvider,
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
  public SettingPresenter get() {
    // Each call returns a distinct presenter.
    return createPresenter();
  }

  public SettingPresenter createPresenter() {
    // Left-to-right argument evaluation means a throwing provider stops the build before the
    // remaining providers are read.
    return new SettingPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static SettingPresenterFactory create(
      Provider<SettingActivityContract.Model> modelProvider,
      Provider<SettingActivityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
