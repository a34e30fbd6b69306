/*
 * Creates OrganizationBadMachinePresenter objects from six providers, supplying a PageListContract
 * model and view together with an error handler, application, image loader and app manager. get()
 * calls createPresenter, which reads each provider once and hands all six values to the presenter
 * constructor. No setter or field injection follows, so the constructor arguments are the only
 * inputs. create wraps the constructor for static access.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationBadMachinePresenterFactory implements Factory<OrganizationBadMachinePresenter> {
  private final Provider<PageListContract.Model> modelProvider;

  private final Provider<PageListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Needs PageListContract.Model and PageListContract.View bound. The providers are held and left
   * unqueried until creation.
   */
  public OrganizationBadMachinePresenterFactory(Provider<PageListContract.Model> modelProvider,
      Provider<PageListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrganizationBadMachinePresenter get() {
    // Each invocation returns a new presenter and repeats all six provider lookups; nothing is
    // cached here.
    return createPresenter();
  }

  public OrganizationBadMachinePresenter createPresenter() {
    // Arguments are evaluated left to right, starting with the model provider and ending with the
    // app manager provider. If any provider throws, the lookups after it are skipped and no
    // presenter is made.
    return new OrganizationBadMachinePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Forwards the same six providers, in the same order, to the constructor.
   */
  public static OrganizationBadMachinePresenterFactory create(
      Provider<PageListContract.Model> modelProvider,
      Provider<PageListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationBadMachinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
