/*
 * Builds MyPartnerListPresenter objects from a PartnerListModel, a PartnerListView and the four
 * shared framework objects. All of them go straight to the constructor. get() resolves each of the
 * six providers once per call, in constructor argument order, and returns the new presenter
 * without writing any field afterwards. The presenter's own constructor is therefore solely
 * responsible for keeping these values. No static newInstance helper exists here, so callers
 * outside Dagger must call the constructor directly.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerListPresenterFactory implements Factory<MyPartnerListPresenter> {
  /**
   * Resolved first in every get(), then the view, error handler, Application, ImageLoader and
   * AppManager.
   */
  private final Provider<PartnerListContract.PartnerListModel> modelProvider;

  private final Provider<PartnerListContract.PartnerListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PartnerListPresenterFactory(
      Provider<PartnerListContract.PartnerListModel> modelProvider,
      Provider<PartnerListContract.PartnerListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPartnerListPresenter get() {
    // One constructor call carries all six dependencies; no setter follows. A throwing provider
    // means no presenter is built.
    return new MyPartnerListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
  }

  /**
   * Stores the providers without resolving them. Each later get() resolves them afresh.
   */
  public static PartnerListPresenterFactory create(
      Provider<PartnerListContract.PartnerListModel> modelProvider,
      Provider<PartnerListContract.PartnerListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PartnerListPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
