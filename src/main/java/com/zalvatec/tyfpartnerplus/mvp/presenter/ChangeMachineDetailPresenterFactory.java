/*
 * Supplies ChangeMachineDetailPresenter instances to Dagger from six stored providers. Every
 * dependency, including the error handler, application, image loader and app manager, goes through
 * the presenter's constructor, so there is no separate field-injection step after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMachineDetailPresenterFactory implements Factory<ChangeMachineDetailPresenter>
{
  private final Provider<ChangeMachineContract.Model> modelProvider;
  private final Provider<ChangeMachineContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChangeMachineDetailPresenterFactory(Provider<ChangeMachineContract.Model> modelProvider, Provider<ChangeMachineContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Pulls one value from each provider on every call, so each call returns a new presenter. The
   * arguments must stay in the constructor's order: model, view, error handler, application, image
   * loader, app manager. Reordering two providers of different types would fail to compile, but
   * the order still has to match the constructor if its signature changes.
   */
  @Override
  public ChangeMachineDetailPresenter get()
  {
    return new ChangeMachineDetailPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static ChangeMachineDetailPresenterFactory create(Provider<ChangeMachineContract.Model> modelProvider, Provider<ChangeMachineContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new ChangeMachineDetailPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
