/*
 * Builds DeductionSettingPresenter objects for Dagger from six providers: the screen's contract
 * model and view, plus the error handler, application, image loader and app manager. get() passes
 * all six values to the constructor. It then writes the last four again into fields through the
 * static setters of DeductionSettingPresenterMembersInjector, so the presenter is complete when
 * returned. create wraps providers into a factory. newInstance builds a presenter from plain
 * values without any field assignment.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionSettingPresenterFactory implements Factory<DeductionSettingPresenter> {
  private final Provider<DeductionSettingContract.Model> modelProvider;

  private final Provider<DeductionSettingContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeductionSettingPresenterFactory(
      Provider<DeductionSettingContract.Model> modelProvider,
      Provider<DeductionSettingContract.View> viewProvider,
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
  public DeductionSettingPresenter get() {
    // Providers are resolved in the constructor's parameter order. The model and view reach the
    // presenter only here, while the other four also feed the field assignments below.
    DeductionSettingPresenter instance =
        new DeductionSettingPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // Each of the four providers is asked a second time here, so get() reads each of them twice.
    // With an unscoped binding the constructor argument and the field can be different objects,
    // while a scoped binding gives the same one both times.
    DeductionSettingPresenterMembersInjector.injectMErrorHandler(
        instance, rxErrorHandlerProvider.get());
    DeductionSettingPresenterMembersInjector.injectMApplication(
        instance, applicationProvider.get());
    DeductionSettingPresenterMembersInjector.injectMImageLoader(
        instance, imageLoaderProvider.get());
    DeductionSettingPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DeductionSettingPresenterFactory create(
      Provider<DeductionSettingContract.Model> modelProvider,
      Provider<DeductionSettingContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeductionSettingPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the member-injector setters, so the four fields hold only whatever the constructor
   * itself does with its arguments.
   */
  public static DeductionSettingPresenter newInstance(
      DeductionSettingContract.Model model,
      DeductionSettingContract.View rootView,
      RxErrorHandler rxErrorHandler,
      Application application,
      com.jess.arms.http.imageloader.ImageLoader imageLoader,
      com.jess.arms.integration.AppManager appManager) {
    return new DeductionSettingPresenter(
        model, rootView, rxErrorHandler, application, imageLoader, appManager);
  }
}
