/*
 * Builds IdentifyBankPresenter instances, using the contract's IdentifyBankModel and
 * IdentifyBankView plus the error handler, application, image loader and app manager. The
 * providers are stored by the constructor or create, and the only place they are resolved is get.
 * Each get call passes the six fresh values straight into the presenter's constructor, so the
 * presenter holds all of its dependencies from the moment it exists. Sharing between presenters
 * comes solely from how each provider is bound.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract.IdentifyBankModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract.IdentifyBankView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyBankPresenter_Factory implements Factory<IdentifyBankPresenter> {
  private final Provider<IdentifyBankModel> modelProvider;

  private final Provider<IdentifyBankView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored unchecked, so a null provider fails only when get calls it.
   */
  public IdentifyBankPresenter_Factory(Provider<IdentifyBankModel> modelProvider,
      Provider<IdentifyBankView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public IdentifyBankPresenter get() {
    // The arguments are evaluated from left to right: model, view, then the four services. Any
    // provider exception abandons the build before the constructor runs.
    return new IdentifyBankPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static IdentifyBankPresenter_Factory create(Provider<IdentifyBankModel> modelProvider,
      Provider<IdentifyBankView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentifyBankPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
