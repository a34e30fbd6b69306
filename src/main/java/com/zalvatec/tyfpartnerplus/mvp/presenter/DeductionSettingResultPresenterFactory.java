/*
 * Builds DeductionSettingResultPresenter objects for Dagger from a contract model, a
 * DeductionSettingResultView and four framework providers. get() hands all six resolved values to
 * the constructor. It then assigns the error handler, application, image loader and app manager a
 * second time through the static setters of DeductionSettingResultPresenterMembersInjector before
 * returning the presenter. create only captures providers. newInstance constructs directly from
 * values and skips the extra assignments.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionSettingResultPresenterFactory implements Factory<DeductionSettingResultPresenter> {
  private final Provider<DeductionSettingResultContract.Model> modelProvider;

  private final Provider<DeductionSettingResultContract.DeductionSettingResultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeductionSettingResultPresenterFactory(
      Provider<DeductionSettingResultContract.Model> modelProvider,
      Provider<DeductionSettingResultContract.DeductionSettingResultView> viewProvider,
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
  public DeductionSettingResultPresenter get() {
    // Resolution follows the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. Every call yields a new presenter.
    DeductionSettingResultPresenter instance =
        new DeductionSettingResultPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // These four lines read their providers again, so each framework provider is queried twice per
    // get(). Whether the field and the constructor argument are the same object depends on how the
    // binding is scoped.
    DeductionSettingResultPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    DeductionSettingResultPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    DeductionSettingResultPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    DeductionSettingResultPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them, so building the factory has no side effects on the
   * object graph.
   */
  public static DeductionSettingResultPresenterFactory create(
      Provider<DeductionSettingResultContract.Model> modelProvider,
      Provider<DeductionSettingResultContract.DeductionSettingResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeductionSettingResultPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No member-injector setter runs here, so the four fields get only what the constructor assigns
   * from its arguments.
   */
  public static DeductionSettingResultPresenter newInstance(
      DeductionSettingResultContract.Model model,
      DeductionSettingResultContract.DeductionSettingResultView rootView,
      RxErrorHandler rxErrorHandler,
      Application application,
      com.jess.arms.http.imageloader.ImageLoader imageLoader,
      com.jess.arms.integration.AppManager appManager) {
    return new DeductionSettingResultPresenter(model, rootView, rxErrorHandler, application, imageLoader, appManager);
  }
}
