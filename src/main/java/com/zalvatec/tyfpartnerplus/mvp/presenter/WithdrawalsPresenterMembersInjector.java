/*
 * Sets four fields of a WithdrawalsPresenter: mErrorHandler, mApplication, mImageLoader and
 * mAppManager. The values come from an RxErrorHandler, Application, ImageLoader and AppManager
 * provider. injectMembers resolves each provider once and delegates to the static injectM methods.
 * WithdrawalsPresenterFactory.get calls the same static methods right after construction. These
 * methods assign the fields directly, so the fields must stay non-private with these names.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalsPresenterMembersInjector implements MembersInjector<WithdrawalsPresenter> {
  // Kept as a provider so the handler is fetched only when injectMembers runs.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public WithdrawalsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WithdrawalsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new WithdrawalsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalsPresenter instance) {
    // Order: error handler, application, image loader, app manager. A second call overwrites all
    // four fields with new provider results.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  public static void injectMErrorHandler(WithdrawalsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, so a null handler is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WithdrawalsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WithdrawalsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    // The parameter and field share the m-prefixed name. Renaming the field requires changing this
    // line.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WithdrawalsPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
