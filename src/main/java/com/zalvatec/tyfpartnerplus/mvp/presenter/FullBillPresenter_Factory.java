/*
 * Builds FullBillPresenter objects in two stages. First the constructor receives only the
 * contract's Model and View. Then the four framework services are written into fields through
 * FullBillPresenter_MembersInjector's static setters. The six providers are stored when the
 * factory is built and resolved only inside get, and each get call asks all of them again. Because
 * the fields are set after the constructor returns, code inside FullBillPresenter's constructor
 * sees them still unset.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract.Model;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullBillPresenter_Factory implements Factory<FullBillPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Storing the providers resolves nothing, so a null provider fails only on the first get.
   */
  public FullBillPresenter_Factory(Provider<Model> modelProvider,
      Provider<View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FullBillPresenter get() {
    // Model and view are resolved before any field is touched. If either provider throws, none of
    // the four injections happens.
    FullBillPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These setters run in the same order as FullBillPresenter_MembersInjector.injectMembers, so
    // both ways of filling a presenter assign the same fields in the same sequence.
    FullBillPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FullBillPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FullBillPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FullBillPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FullBillPresenter_Factory create(Provider<Model> modelProvider,
      Provider<View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FullBillPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The two-argument path is kept apart from get so a caller can build the presenter from ready
   * values. The returned presenter still lacks its four injected fields until the setters are
   * called.
   */
  public static FullBillPresenter newInstance(Model model, View rootView) {
    return new FullBillPresenter(model, rootView);
  }
}
