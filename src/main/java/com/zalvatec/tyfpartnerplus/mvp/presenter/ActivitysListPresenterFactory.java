/*
 * Produces a new ActivitysListPresenter on each request from six providers fixed at construction:
 * model, view, RxErrorHandler, Application, ImageLoader and AppManager. Dagger calls get(), which
 * delegates to createPresenter(). That method builds the presenter through its constructor, then
 * asks the last four providers again and passes those values to
 * ActivitysListPresenterMembersInjector's static inject methods. create() only wraps providers in
 * a factory, while newInstance() takes ready values and skips the injection step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysListPresenterFactory implements Factory<ActivitysListPresenter> {
  /**
   * Providers are held rather than their values, so each get() reads every provider afresh and
   * this factory keeps no presenter between calls.
   */
  private final Provider<ActivitysListContract.Model> modelProvider;

  private final Provider<ActivitysListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActivitysListPresenterFactory(
      Provider<ActivitysListContract.Model> modelProvider,
      Provider<ActivitysListContract.View> viewProvider,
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

  /**
   * Caches nothing: two calls give two distinct presenter objects.
   */
  @Override
  public ActivitysListPresenter get() {
    return createPresenter();
  }

  public ActivitysListPresenter createPresenter() {
    ActivitysListPresenter activitysListPresenter =
        new ActivitysListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // The four providers are read a second time here, after the constructor call. If a provider
    // yields a new object per call, the presenter is handed two different objects for the same
    // dependency, and the injected one comes last.
    ActivitysListPresenterMembersInjector.injectErrorHandler(activitysListPresenter, errorHandlerProvider.get());
    ActivitysListPresenterMembersInjector.injectApplication(activitysListPresenter, applicationProvider.get());
    ActivitysListPresenterMembersInjector.injectImageLoader(activitysListPresenter, imageLoaderProvider.get());
    ActivitysListPresenterMembersInjector.injectAppManager(activitysListPresenter, appManagerProvider.get());
    return activitysListPresenter;
  }

  public static ActivitysListPresenterFactory create(
      Provider<ActivitysListContract.Model> modelProvider,
      Provider<ActivitysListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActivitysListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds without providers or member injection, so only what the constructor does with these six
   * arguments applies.
   */
  public static ActivitysListPresenter newInstance(
      ActivitysListContract.Model model,
      ActivitysListContract.View view,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ActivitysListPresenter(
        model, view, errorHandler, application, imageLoader, appManager);
  }
}
