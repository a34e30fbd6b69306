/*
 * Builds AlreadyIssuedPresenter objects in two steps. First it passes all six dependencies to the
 * constructor: the MachineBindContract model and view, an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager. It then sets four of them again through
 * AlreadyIssuedPresenterMembersInjector's static methods. So get() calls the error handler,
 * application, image loader and app manager providers twice per presenter. newInstance performs
 * only the constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlreadyIssuedPresenterFactory implements Factory<AlreadyIssuedPresenter> {
  // Typed by MachineBindContract, so the bound model and view must implement that contract's
  // interfaces.
  private final Provider<MachineBindContract.Model> modelProvider;

  private final Provider<MachineBindContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AlreadyIssuedPresenterFactory(Provider<MachineBindContract.Model> modelProvider,
      Provider<MachineBindContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AlreadyIssuedPresenter get() {
    // The constructor receives all six resolved values.
    AlreadyIssuedPresenter instance = new AlreadyIssuedPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // These assignments run after the constructor returns, so errorHandler, application,
    // mImageLoader and appManager end up holding the second round of provider values. If a
    // provider hands out a new object on each call, the constructor argument and the field can
    // differ.
    AlreadyIssuedPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AlreadyIssuedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AlreadyIssuedPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AlreadyIssuedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Only wraps the providers; nothing is resolved until get().
  public static AlreadyIssuedPresenterFactory create(
      Provider<MachineBindContract.Model> modelProvider,
      Provider<MachineBindContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AlreadyIssuedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Runs the constructor alone, with no field assignments from the members injector.
  public static AlreadyIssuedPresenter newInstance(MachineBindContract.Model model,
      MachineBindContract.View view, RxErrorHandler errorHandler, Application application,
      com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
    return new AlreadyIssuedPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
