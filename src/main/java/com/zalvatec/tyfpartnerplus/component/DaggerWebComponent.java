/*
 * Provides the presenter for WebActivity, with model and view typed through WebContract. The
 * Builder must receive a WebModule and an AppComponent before build(), which throws
 * IllegalStateException for either one missing. initialize() links the appComponent-backed leaves
 * into the model factory, the module derives the contract model and supplies the view, and the
 * presenter factory joins them with four app-wide objects. After build(), inject() sets the
 * presenter on the activity, creating it on the first call and reusing it afterwards.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.WebModule;
import com.zalvatec.tyfpartnerplus.di.WebModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.WebModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;
import com.zalvatec.tyfpartnerplus.mvp.model.WebModel;
import com.zalvatec.tyfpartnerplus.mvp.model.WebModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WebPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WebPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WebActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds a WebPresenter and passes it with a WebActivity to com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
 * App-wide objects come from the appComponent on the Builder. The model, contract model, view and
 * presenter are memoized per component instance.
 */
public final class DaggerWebComponent implements WebActivityComponent {
  /**
   * Given to both the model factory and the presenter factory; not memoized, so each get() asks
   * appComponent.
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped, so one WebModel is built on the first get() and returned every time
   * after.
   */
  private Provider<WebModel> webModelProvider;

  /**
   * Memoized WebContract.Model that the module derives from the single WebModel.
   */
  private Provider<WebContract.Model> contractModelProvider;

  /**
   * Memoized WebContract.View that comes from the module alone.
   */
  private Provider<WebContract.View> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter, requested only by injectActivity.
   */
  private Provider<WebPresenter> presenterProvider;

  private ArmsManagerProvider armsManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Private; only Builder.build() calls it, after both values have been checked.
   */
  private DaggerWebComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with an empty Builder; both setters are required before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned before the factories that take them, since create() receives whatever
   * the field holds at that moment and an unassigned one is null. The method only creates
   * providers and never requests an object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The six leaf providers all read from the same builder.appComponent.
    this.armsManagerProvider = new ArmsManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager goes in as a method reference, a new Provider whose get() calls
    // armsManagerProvider.get() and so still reaches appComponent each time; Gson and Application
    // are passed directly.
    this.webModelProvider =
        DoubleCheck.provider(WebModelFactory.create(armsManagerProvider::get, gsonProvider, applicationProvider));
    // Depends on the memoized model provider above, so it must stay after it.
    this.contractModelProvider =
        DoubleCheck.provider(WebModule_ProvideModelFactory.create(builder.module, webModelProvider));
    // Needs only the module.
    this.contractViewProvider = DoubleCheck.provider(WebModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The contract model and view return cached objects; the error handler, application, image
    // loader and app manager ask appComponent on each get().
    this.presenterProvider =
        DoubleCheck.provider(
            WebPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Forwards to injectActivity; no null check on the activity happens here.
   */
  @Override
  public void inject(WebActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get() creates the presenter, and later calls, even for a different WebActivity, get
   * the same one. The presenter is set through the framework's members injector and the instance
   * is returned unchanged.
   */
  private WebActivity injectActivity(WebActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters chain and overwrite; the fields are read only during initialize, so each build() gives
   * an independent component.
   */
  public static final class Builder {
    private WebModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before appComponent, so the message names WebModule when both are absent.
     */
    public WebActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebComponent(this);
    }

    /**
     * NullPointerException on null, so build() can only meet a null module if this was never
     * called.
     */
    public Builder setModule(WebModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null check; this AppComponent backs every nested provider.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.application() on every get() and throws NullPointerException if it returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Stored unchecked; the Builder guarantees it is non-null.
     */
    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same, for appComponent.repositoryManager().
   */
  private static class ArmsManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideArmsManager();
    }

    public com.jess.arms.integration.IRepositoryManager provideArmsManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same, for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideAppManager();
    }

    public com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same, for appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same, for appComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same, for appComponent.imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
