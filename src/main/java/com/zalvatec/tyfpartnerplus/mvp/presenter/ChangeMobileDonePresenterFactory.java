/*
 * Supplies ChangeMobileDonePresenter instances to Dagger. It keeps providers typed on
 * PaymentContract's Model and View plus the four shared services, and each get() passes one value
 * from every provider straight into the presenter's six-argument constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMobileDonePresenterFactory implements Factory<ChangeMobileDonePresenter>
{
  private final Provider<PaymentContract.Model> modelProvider;
  private final Provider<PaymentContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChangeMobileDonePresenterFactory(Provider<PaymentContract.Model> modelProvider, Provider<PaymentContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built per call. The constructor receives all six values, so the presenter
   * has no fields left to inject afterwards. Argument order must follow the constructor: model,
   * view, error handler, application, image loader, app manager.
   */
  @Override
  public ChangeMobileDonePresenter get()
  {
    return new ChangeMobileDonePresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get().
   */
  public static ChangeMobileDonePresenterFactory create(Provider<PaymentContract.Model> modelProvider, Provider<PaymentContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new ChangeMobileDonePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
