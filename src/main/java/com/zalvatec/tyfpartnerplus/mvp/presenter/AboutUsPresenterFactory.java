/*
 * Supplies AboutUsPresenter instances to Dagger. The constructor keeps six providers, and each
 * get() builds a new presenter from the model and view providers, then sets the error handler,
 * application, image loader and app manager through AboutUsPresenterMembersInjector. create wraps
 * the providers in a factory. newInstance builds a presenter from a model and view alone, so its
 * four injected fields stay unset until someone injects them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter>
{
  private final Provider<AboutUsContract.AboutUsModel> modelProvider;
  private final Provider<AboutUsContract.AboutUsView> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(Provider<AboutUsContract.AboutUsModel> modelProvider, Provider<AboutUsContract.AboutUsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get()
  {
    // The presenter must be built before its fields can be set, so construction comes first and
    // the four inject calls follow. Each provider's get() runs once per presenter, so whether
    // those values are shared between presenters depends on how each provider is scoped.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    AboutUsPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(Provider<AboutUsContract.AboutUsModel> modelProvider, Provider<AboutUsContract.AboutUsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new AboutUsPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely: a presenter made here has null error handler, application,
   * image loader and app manager until the caller sets them.
   */
  public static AboutUsPresenter newInstance(AboutUsContract.AboutUsModel model, AboutUsContract.AboutUsView rootView)
  {
    return new AboutUsPresenter(model, rootView);
  }
}
