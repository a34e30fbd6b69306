/*
 * Supplies DeductionManagementPresenter instances in two rounds: newInstance passes all six
 * dependencies to the constructor, and then DeductionManagementPresenterMembersInjector's static
 * setters write the error handler, application, image loader and app manager fields. Each of those
 * four providers is therefore asked for a value twice per get(), and the fields end up holding the
 * values from the second request.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeductionManagementPresenterFactory implements Factory<DeductionManagementPresenter> {
  private final Provider<DeductionManagementContract.Model> model;
  private final Provider<DeductionManagementContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores providers. Resolution happens on each get(), never here.
   */
  public DeductionManagementPresenterFactory(Provider<DeductionManagementContract.Model> model,
      Provider<DeductionManagementContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeductionManagementPresenter get() {
    // Example: with a provider that returns one shared AppManager, both requests yield the same
    // object and the later write leaves mAppManager unchanged. With a provider that returns a new
    // object per call, the constructor receives one AppManager and the field is then set to
    // another.
    DeductionManagementPresenter instance = newInstance(model.get(), view.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    DeductionManagementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeductionManagementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeductionManagementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeductionManagementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DeductionManagementPresenterFactory create(Provider<DeductionManagementContract.Model> model,
      Provider<DeductionManagementContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeductionManagementPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * get() uses this for the first round. Calling it directly gives a presenter that has not had
   * the setter round applied.
   */
  public static DeductionManagementPresenter newInstance(DeductionManagementContract.Model model, DeductionManagementContract.View view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new DeductionManagementPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
