/*
 * Builds ApplyEquipmentPresenter objects whose constructor takes only the PendingFlowContract
 * model and view. The RxErrorHandler, Application, ImageLoader and AppManager are then assigned to
 * fields through ApplyEquipmentPresenterMembersInjector's static methods. get() therefore performs
 * construction and field injection together and returns a new presenter each call. newInstance
 * stops after the constructor, leaving the four fields unassigned by this factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyEquipmentPresenterFactory implements Factory<ApplyEquipmentPresenter> {
  // Typed by PendingFlowContract, so the bound model and view must implement that contract's
  // interfaces.
  private final Provider<PendingFlowContract.Model> modelProvider;

  private final Provider<PendingFlowContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ApplyEquipmentPresenterFactory(Provider<PendingFlowContract.Model> modelProvider,
      Provider<PendingFlowContract.View> viewProvider,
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
  public ApplyEquipmentPresenter get() {
    // Only the model and view are constructor arguments.
    ApplyEquipmentPresenter instance = new ApplyEquipmentPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor has returned, so these four fields are not set during
    // construction. Each provider is queried once per get().
    ApplyEquipmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApplyEquipmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ApplyEquipmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ApplyEquipmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Stores the providers without resolving them.
  public static ApplyEquipmentPresenterFactory create(
      Provider<PendingFlowContract.Model> modelProvider,
      Provider<PendingFlowContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ApplyEquipmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // The presenter returned here has no injected error handler, application, image loader or app
  // manager. ApplyEquipmentPresenterMembersInjector must run before those fields are used.
  public static ApplyEquipmentPresenter newInstance(PendingFlowContract.Model model,
      PendingFlowContract.View view) {
    return new ApplyEquipmentPresenter(model, view);
  }
}
