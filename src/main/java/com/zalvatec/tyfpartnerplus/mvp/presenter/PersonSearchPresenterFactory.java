/*
 * Supplies a new PersonSearchPresenter each time it is asked, as a Dagger Factory. createPresenter
 * reads all six providers and passes them to one constructor call: the model and view typed by
 * PersonSearchContract, plus the error handler, application, image loader and app manager. Every
 * dependency is therefore available while the presenter is being constructed, and this factory
 * performs no separate field injection.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonSearchPresenterFactory implements dagger.internal.Factory<PersonSearchPresenter> {
  /**
   * Providers are read at creation time, not when the factory is built.
   */
  private final Provider<PersonSearchContract.Model> modelProvider;

  private final Provider<PersonSearchContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PersonSearchPresenterFactory(
      Provider<PersonSearchContract.Model> modelProvider,
      Provider<PersonSearchContract.View> viewProvider,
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
  public PersonSearchPresenter get() {
    // get is the Factory entry point and only delegates, so both methods return a fresh instance.
    return createPresenter();
  }

  public PersonSearchPresenter createPresenter() {
    // Arguments are evaluated left to right, so providers are called in declaration order; that
    // order must match the presenter's constructor parameters.
    return new PersonSearchPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static PersonSearchPresenterFactory create(
      Provider<PersonSearchContract.Model> modelProvider,
      Provider<PersonSearchContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PersonSearchPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
