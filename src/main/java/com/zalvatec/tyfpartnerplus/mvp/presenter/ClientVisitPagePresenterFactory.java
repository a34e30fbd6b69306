/*
 * Builds ClientVisitPagePresenter instances in two steps: it constructs the presenter from a model
 * and a view, then sets its error handler, application, image loader and app manager through the
 * static setters of ClientVisitPagePresenterMembersInjector. All six dependencies come from
 * providers captured at construction, and get() asks each of them for a value on every call.
 * newInstance covers only the constructor step, so a presenter made that way has none of the four
 * fields set by this class.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientVisitPagePresenterFactory implements Factory<ClientVisitPagePresenter> {
  private final Provider<ClientVisitPageContract.Model> model;
  private final Provider<ClientVisitPageContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds providers, not values. Whether two presenters share an object depends only on what each
   * provider returns per call.
   */
  public ClientVisitPagePresenterFactory(Provider<ClientVisitPageContract.Model> model,
      Provider<ClientVisitPageContract.View> view,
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
  public ClientVisitPagePresenter get() {
    // The four setters run only after the constructor returns, so the presenter's constructor
    // cannot rely on the values they write.
    ClientVisitPagePresenter instance = new ClientVisitPagePresenter(model.get(), view.get());
    ClientVisitPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClientVisitPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ClientVisitPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClientVisitPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClientVisitPagePresenterFactory create(Provider<ClientVisitPageContract.Model> model,
      Provider<ClientVisitPageContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClientVisitPagePresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four setter calls, so a caller using it must set those fields itself, for example
   * through ClientVisitPagePresenterMembersInjector.
   */
  public static ClientVisitPagePresenter newInstance(ClientVisitPageContract.Model model, ClientVisitPageContract.View view) {
    return new ClientVisitPagePresenter(model, view);
  }
}
