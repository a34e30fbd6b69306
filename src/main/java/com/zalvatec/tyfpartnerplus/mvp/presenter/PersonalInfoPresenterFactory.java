/*
 * Creates a new PersonalInfoPresenter on each request as a Dagger Factory, using a model and view
 * typed by FileUploadContract. The six stored providers are all resolved inside createPresenter
 * and passed straight to a single constructor call. The presenter thus receives its error handler,
 * application, image loader and app manager during construction instead of through later field
 * writes.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenterFactory implements dagger.internal.Factory<PersonalInfoPresenter> {
  /**
   * Each provider is read once per created presenter.
   */
  private final Provider<FileUploadContract.Model> modelProvider;

  private final Provider<FileUploadContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PersonalInfoPresenterFactory(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return createPresenter();
  }

  public PersonalInfoPresenter createPresenter() {
    // Providers are queried left to right in this argument list; if one throws, no presenter is
    // built and the exception reaches the caller of get.
    return new PersonalInfoPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static PersonalInfoPresenterFactory create(
      Provider<FileUploadContract.Model> modelProvider,
      Provider<FileUploadContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PersonalInfoPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
