/*
 * Builds MyClientPresenter objects for Dagger in two steps. get() pulls a ClientBriefModel and a
 * ClientBriefView from their providers and passes them to the constructor. It then writes the
 * error handler, Application, ImageLoader and AppManager into the new presenter through the static
 * setters of ClientPresenterMembersInjector. The six providers are fixed when the factory is built
 * and are asked again on every get(), so whether two presenters share a dependency depends on how
 * each provider is scoped. newInstance performs only the constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientPresenterFactory implements Factory<MyClientPresenter> {
  /**
   * The model is resolved first in get(), before the view, because Java evaluates constructor
   * arguments left to right.
   */
  private final Provider<ClientBriefContract.ClientBriefModel> modelProvider;

  private final Provider<ClientBriefContract.ClientBriefView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClientPresenterFactory(Provider<ClientBriefContract.ClientBriefModel> modelProvider,
      Provider<ClientBriefContract.ClientBriefView> viewProvider,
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
  public MyClientPresenter get() {
    // Only the model and view reach the constructor, so the four remaining fields are not yet set
    // while the constructor runs.
    MyClientPresenter result = new MyClientPresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in a fixed order: error handler, Application, ImageLoader, AppManager. The
    // presenter is returned only after all four writes; if a provider throws, no presenter is
    // returned.
    ClientPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
    ClientPresenterMembersInjector.setApplication(result, applicationProvider.get());
    ClientPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
    ClientPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Only wraps the six providers. Nothing is resolved until get() is called.
   */
  public static ClientPresenterFactory create(
      Provider<ClientBriefContract.ClientBriefModel> modelProvider,
      Provider<ClientBriefContract.ClientBriefView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClientPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Touches no provider and sets none of the four injected fields. Callers that need them must
   * apply the ClientPresenterMembersInjector setters themselves.
   */
  public static MyClientPresenter newInstance(ClientBriefContract.ClientBriefModel model,
      ClientBriefContract.ClientBriefView view) {
    return new MyClientPresenter(model, view);
  }
}
