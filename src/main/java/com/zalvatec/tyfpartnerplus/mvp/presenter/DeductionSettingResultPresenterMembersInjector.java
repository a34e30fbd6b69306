/*
 * Assigns mErrorHandler, mApplication, mImageLoader and mAppManager on an existing
 * DeductionSettingResultPresenter. The four providers are fixed at construction. injectMembers
 * resolves each provider once per call and routes the value through the static setter for that
 * field. DeductionSettingResultPresenterFactory uses those same static setters after construction,
 * so field assignment lives in one place for both paths.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionSettingResultPresenterMembersInjector implements MembersInjector<DeductionSettingResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeductionSettingResultPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gives callers the MembersInjector interface rather than this concrete class; the providers are
   * not read yet.
   */
  public static MembersInjector<DeductionSettingResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeductionSettingResultPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DeductionSettingResultPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. An exception from
    // any provider stops injection and leaves the remaining fields untouched.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  public static void injectMErrorHandler(DeductionSettingResultPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly. The presenter's four target fields must therefore stay visible to
    // this package, or every setter here stops compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DeductionSettingResultPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DeductionSettingResultPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DeductionSettingResultPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
