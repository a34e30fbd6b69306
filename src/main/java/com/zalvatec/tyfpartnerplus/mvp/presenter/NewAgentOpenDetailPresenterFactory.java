/*
 * Builds NewAgentOpenDetailPresenter objects from an EmptyModel, an EmptyView and four shared
 * framework objects. get() first passes all six to the constructor. It then uses the static
 * setters of NewAgentOpenDetailPresenterMembersInjector to write the error handler, Application,
 * ImageLoader and AppManager again. Each of those four providers is therefore asked twice per
 * get(). newInstance is the constructor step alone, taking all six values from the caller.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAgentOpenDetailPresenterFactory implements Factory<NewAgentOpenDetailPresenter> {
  /**
   * Read once per get(), ahead of the view and the four framework providers.
   */
  private final Provider<EmptyContract.EmptyModel> modelProvider;

  private final Provider<EmptyContract.EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAgentOpenDetailPresenterFactory(Provider<EmptyContract.EmptyModel> modelProvider,
      Provider<EmptyContract.EmptyView> viewProvider,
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
  public NewAgentOpenDetailPresenter get() {
    // The constructor receives the first value from each of the six providers. Whatever it does
    // with the four framework values, the setter calls below run after it.
    NewAgentOpenDetailPresenter result =
        new NewAgentOpenDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // Each provider's get() runs a second time here, and the result is assigned straight to the
    // field. So after get() the fields hold these later values; with an unscoped provider, they
    // can be objects other than those the constructor received.
    NewAgentOpenDetailPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
    NewAgentOpenDetailPresenterMembersInjector.setApplication(result, applicationProvider.get());
    NewAgentOpenDetailPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
    NewAgentOpenDetailPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Only stores the providers. Nothing is resolved until the returned factory's get() is called.
   */
  public static NewAgentOpenDetailPresenterFactory create(
      Provider<EmptyContract.EmptyModel> modelProvider,
      Provider<EmptyContract.EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewAgentOpenDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the six-argument constructor with caller-supplied values and runs no setter, so the
   * fields end up as the constructor leaves them.
   */
  public static NewAgentOpenDetailPresenter newInstance(
      EmptyContract.EmptyModel model,
      EmptyContract.EmptyView view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new NewAgentOpenDetailPresenter(
        model, view, errorHandler, application, imageLoader, appManager);
  }
}
