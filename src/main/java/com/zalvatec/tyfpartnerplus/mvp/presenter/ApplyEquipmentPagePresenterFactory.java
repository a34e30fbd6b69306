/*
 * Builds ApplyEquipmentPagePresenter objects whose constructor takes only the SkippedFlowContract
 * model and view. The error handler, Application, ImageLoader and AppManager are written into
 * fields afterwards through ApplyEquipmentPagePresenterMembersInjector's static methods. Because
 * of this, those four fields are not set by this factory while the constructor is running. get()
 * returns a new presenter with all four fields assigned, while newInstance returns one built from
 * the constructor alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyEquipmentPagePresenterFactory implements Factory<ApplyEquipmentPagePresenter> {
  // Typed by SkippedFlowContract, so the bound model and view must implement that contract's
  // interfaces.
  private final Provider<SkippedFlowContract.Model> modelProvider;

  private final Provider<SkippedFlowContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ApplyEquipmentPagePresenterFactory(Provider<SkippedFlowContract.Model> modelProvider,
      Provider<SkippedFlowContract.View> viewProvider,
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
  public ApplyEquipmentPagePresenter get() {
    // Only the model and view go to the constructor.
    ApplyEquipmentPagePresenter instance = new ApplyEquipmentPagePresenter(modelProvider.get(), viewProvider.get());
    // The field writes start only after construction, in the order error handler, application,
    // image loader, app manager. Each provider is asked once here.
    ApplyEquipmentPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApplyEquipmentPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ApplyEquipmentPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ApplyEquipmentPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Stores the providers in a new factory without resolving them.
  public static ApplyEquipmentPagePresenterFactory create(
      Provider<SkippedFlowContract.Model> modelProvider,
      Provider<SkippedFlowContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ApplyEquipmentPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // The returned presenter has not had its four fields injected. Callers must run
  // ApplyEquipmentPagePresenterMembersInjector before code reads those fields.
  public static ApplyEquipmentPagePresenter newInstance(SkippedFlowContract.Model model,
      SkippedFlowContract.View view) {
    return new ApplyEquipmentPagePresenter(model, view);
  }
}
