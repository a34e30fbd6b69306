/*
 * Builds MyMachinePresenter objects from a SimpleActionModel, a SimpleActionView and four shared
 * framework objects. All six are handed to the constructor in one call. Unlike the factories that
 * follow construction with setter calls, no field is written after the constructor returns. The
 * presenter therefore depends entirely on its constructor to store these values. Every get()
 * resolves all six providers again, and no static newInstance helper is offered.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachinePresenterFactory implements Factory<MyMachinePresenter> {
  /**
   * Resolved first in each get(), then the view, error handler, Application, ImageLoader and
   * AppManager, following argument order.
   */
  private final Provider<SimpleActionContract.SimpleActionModel> modelProvider;

  private final Provider<SimpleActionContract.SimpleActionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachinePresenterFactory(Provider<SimpleActionContract.SimpleActionModel> modelProvider,
      Provider<SimpleActionContract.SimpleActionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyMachinePresenter get() {
    // The single constructor call is the only place the six values reach the presenter; nothing is
    // set afterwards. If any provider throws, no presenter is created.
    return new MyMachinePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
  }

  /**
   * Just wraps the providers. A factory made here resolves nothing until get() is called.
   */
  public static MachinePresenterFactory create(
      Provider<SimpleActionContract.SimpleActionModel> modelProvider,
      Provider<SimpleActionContract.SimpleActionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
