/*
 * Builds MyWalletTwoPresenter objects from an AccountModel, an AccountView and the four shared
 * framework objects. get() first hands all six to the constructor. It then writes the error
 * handler, Application, ImageLoader and AppManager again through the static setters of
 * WalletTwoPresenterMembersInjector, so those four providers are each called twice per presenter.
 * newInstance performs the constructor step only, using values the caller supplies, and runs no
 * setter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletTwoPresenterFactory implements Factory<MyWalletTwoPresenter> {
  /**
   * Resolved first in each get(), before the view and the framework providers, because arguments
   * are evaluated left to right.
   */
  private final Provider<AccountContract.AccountModel> modelProvider;

  private final Provider<AccountContract.AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletTwoPresenterFactory(Provider<AccountContract.AccountModel> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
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
  public MyWalletTwoPresenter get() {
    // The constructor receives the first value from each provider. The setter calls after it run
    // later and have the last word on the four framework fields.
    MyWalletTwoPresenter result =
        new MyWalletTwoPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // A second get() on each framework provider feeds a direct field write. With an unscoped
    // provider, the stored objects may differ from the ones passed to the constructor; with a
    // singleton provider, both calls return the same object.
    WalletTwoPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
    WalletTwoPresenterMembersInjector.setApplication(result, applicationProvider.get());
    WalletTwoPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
    WalletTwoPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Stores the six providers unresolved. Resolution happens in get().
   */
  public static WalletTwoPresenterFactory create(
      Provider<AccountContract.AccountModel> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletTwoPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the six-argument constructor. Because no setter follows, the framework fields keep
   * whatever the constructor assigned.
   */
  public static MyWalletTwoPresenter newInstance(
      AccountContract.AccountModel model,
      AccountContract.AccountView view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MyWalletTwoPresenter(
        model, view, errorHandler, application, imageLoader, appManager);
  }
}
