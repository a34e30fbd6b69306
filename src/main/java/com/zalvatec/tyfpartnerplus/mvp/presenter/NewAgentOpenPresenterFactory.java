/*
 * Builds NewAgentOpenPresenter objects for a Dagger graph, handing them a RateFeeContract model
 * and view plus an error handler, application, image loader and app manager. The constructor and
 * create only keep the six providers. Each get() runs createPresenter, which pulls one value from
 * every provider and calls the presenter constructor. It then fills four presenter fields through
 * the static setters of NewAgentOpenPresenterMembersInjector. newInstance offers the bare
 * constructor call without those setters.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAgentOpenPresenterFactory implements Factory<NewAgentOpenPresenter> {
  /**
   * The model and view for this presenter come from RateFeeContract, so the graph must bind
   * RateFeeContract.RateFeeModel and RateFeeView for this factory to resolve.
   */
  private final Provider<RateFeeContract.RateFeeModel> modelProvider;

  private final Provider<RateFeeContract.RateFeeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAgentOpenPresenterFactory(Provider<RateFeeContract.RateFeeModel> modelProvider,
      Provider<RateFeeContract.RateFeeView> viewProvider,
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
  public NewAgentOpenPresenter get() {
    // A new presenter is built on every call and nothing is cached here, so any reuse depends on
    // how the caller scopes this factory.
    return createPresenter();
  }

  public NewAgentOpenPresenter createPresenter() {
    // Java evaluates arguments left to right, so the providers are queried in the order model,
    // view, error handler, application, image loader, app manager. If one throws, the later ones
    // are never called and no presenter is returned.
    NewAgentOpenPresenter presenter = new NewAgentOpenPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // These four providers are queried a second time here, after the constructor has returned. The
    // fields therefore end up holding the values from these later get() calls, so each provider is
    // called twice per presenter.
    NewAgentOpenPresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    NewAgentOpenPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    NewAgentOpenPresenterMembersInjector.setImageLoader(presenter, imageLoaderProvider.get());
    NewAgentOpenPresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static NewAgentOpenPresenterFactory create(
      Provider<RateFeeContract.RateFeeModel> modelProvider,
      Provider<RateFeeContract.RateFeeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewAgentOpenPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. The four fields that createPresenter sets afterwards are left to
   * whatever the constructor does, so a caller that needs them must apply
   * NewAgentOpenPresenterMembersInjector itself.
   */
  public static NewAgentOpenPresenter newInstance(RateFeeContract.RateFeeModel model,
      RateFeeContract.RateFeeView view, RxErrorHandler errorHandler, Application application,
      com.jess.arms.http.imageloader.ImageLoader imageLoader, AppManager appManager) {
    return new NewAgentOpenPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
