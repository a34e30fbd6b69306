/*
 * Produces CumulativeIncomePresenter objects by calling its two-argument constructor with a model
 * and a view, then writing the four framework fields through
 * CumulativeIncomePresenterMembersInjector's static setters. Every get() resolves all six
 * providers again, so each call returns a new presenter with freshly fetched dependencies.
 * newInstance performs only the constructor call.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CumulativeIncomePresenterFactory implements Factory<CumulativeIncomePresenter> {
  private final Provider<CumulativeIncomeContract.Model> model;
  private final Provider<CumulativeIncomeContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored, and nothing is resolved when the factory itself is built.
   */
  public CumulativeIncomePresenterFactory(Provider<CumulativeIncomeContract.Model> model,
      Provider<CumulativeIncomeContract.View> view,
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
  public CumulativeIncomePresenter get() {
    // Model and view are requested before the four field values, and the setters run after
    // construction, so the presenter's constructor cannot see anything they write.
    CumulativeIncomePresenter instance = new CumulativeIncomePresenter(model.get(), view.get());
    CumulativeIncomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CumulativeIncomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CumulativeIncomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CumulativeIncomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CumulativeIncomePresenterFactory create(Provider<CumulativeIncomeContract.Model> model,
      Provider<CumulativeIncomeContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CumulativeIncomePresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter from here has had none of the four setters applied. Its error handler,
   * application, image loader and app manager must be set separately, for example with
   * CumulativeIncomePresenterMembersInjector.
   */
  public static CumulativeIncomePresenter newInstance(CumulativeIncomeContract.Model model, CumulativeIncomeContract.View view) {
    return new CumulativeIncomePresenter(model, view);
  }
}
