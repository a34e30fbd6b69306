/*
 * Supplies NewAgentPresenter instances to a Dagger graph, combining a NewAgentContract model and
 * view with an error handler, application, image loader and app manager. Construction and create
 * merely keep the providers. get() calls createPresenter, which gathers one value from each
 * provider, builds the presenter and then sets four of its fields through
 * NewAgentPresenterMembersInjector's static setters. newInstance is the constructor alone, with no
 * field setting afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAgentPresenterFactory implements Factory<NewAgentPresenter> {
  /**
   * Bound to NewAgentContract.NewAgentModel; the view provider below must likewise resolve to
   * NewAgentContract.NewAgentView.
   */
  private final Provider<NewAgentContract.NewAgentModel> modelProvider;

  private final Provider<NewAgentContract.NewAgentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAgentPresenterFactory(Provider<NewAgentContract.NewAgentModel> modelProvider,
      Provider<NewAgentContract.NewAgentView> viewProvider,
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
  public NewAgentPresenter get() {
    // Each call yields a distinct presenter, and each call repeats every provider lookup.
    return createPresenter();
  }

  public NewAgentPresenter createPresenter() {
    // Because arguments are evaluated left to right, a provider that throws stops the lookups
    // after it, and the presenter is never created.
    NewAgentPresenter presenter = new NewAgentPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // These setters run only after the constructor finishes and call the providers again. Per
    // presenter, the error handler, application, image loader and app manager providers are each
    // called twice, and the fields keep the values from these second calls.
    NewAgentPresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    NewAgentPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    NewAgentPresenterMembersInjector.setImageLoader(presenter, imageLoaderProvider.get());
    NewAgentPresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static factory method equivalent to calling the constructor with the same six providers.
   */
  public static NewAgentPresenterFactory create(
      Provider<NewAgentContract.NewAgentModel> modelProvider,
      Provider<NewAgentContract.NewAgentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewAgentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four field setters that createPresenter applies. A caller using this method and
   * wanting those fields filled must run NewAgentPresenterMembersInjector on the result.
   */
  public static NewAgentPresenter newInstance(NewAgentContract.NewAgentModel model,
      NewAgentContract.NewAgentView view, RxErrorHandler errorHandler, Application application,
      com.jess.arms.http.imageloader.ImageLoader imageLoader, AppManager appManager) {
    return new NewAgentPresenter(model, view, errorHandler, application, imageLoader, appManager);
  }
}
