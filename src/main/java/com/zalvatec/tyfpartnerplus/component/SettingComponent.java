/*
 * Provides SettingActivity with its presenter by building a small object graph per component. The
 * Builder requires a SettingModule and the app-level AppComponent. initialize turns AppComponent
 * accessors into Provider wrappers, feeds three of them into a cached SettingModel, and takes the
 * SettingActivityContract model and view from the module. All of these then flow into a cached
 * SettingPresenter. inject is the only consumer and assigns that presenter to the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.SettingModule;
import com.zalvatec.tyfpartnerplus.di.SettingModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.SettingModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SettingModel;
import com.zalvatec.tyfpartnerplus.mvp.model.SettingModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SettingPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SettingPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingComponent implements SettingActivityComponent {
  /**
   * Holds the module's SettingActivityContract.View binding once initialize has run; it is null
   * before that.
   */
  private Provider<SettingActivityContract.View> viewProvider;

  private Provider<SettingModel> modelProvider;

  private Provider<SettingActivityContract.Model> modelBindingProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter; every activity injected through this component gets this single
   * SettingPresenter.
   */
  private Provider<SettingPresenter> presenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Reachable only via Builder.build, so both builder fields are non-null when initialize reads
   * them.
   */
  private SettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must come after those of the providers it passes along. Factories take the
   * provider object present in the field at call time, so reordering could hand them null.
   */
  private void initialize(final Builder builder) {

    // A plain forwarder; repeated get calls ask AppComponent again rather than reusing a value.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Memoized: the first get constructs the SettingModel from the repository manager, Gson and
    // Application, and later gets return that object.
    this.modelProvider =
        DoubleCheck.provider(
            SettingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Fed the memoized model provider, so the SettingActivityContract.Model binding is made from one
    // SettingModel per component.
    this.modelBindingProvider =
        DoubleCheck.provider(
            SettingModule_ProvideModelFactory.create(builder.settingModule, modelProvider));

    // Depends on the module only and is created once, on first request.
    this.viewProvider =
        DoubleCheck.provider(SettingModule_ProvideViewFactory.create(builder.settingModule));

    // Needed solely by the presenter factory, so placed after the model chain but before
    // presenterProvider.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Receives every other provider. The :: references turn the image loader and app manager
    // wrappers into new, uncached Provider objects.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                modelBindingProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Assigns the presenter and nothing else; injecting twice through one component reuses the same
   * presenter.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * The first get here is when the presenter, and anything its factory needs, is first built.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent, and the first missing one is named in the
     * IllegalStateException. Separate build calls give separate components with separate cached
     * graphs.
     */
    public SettingActivityComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException right away; setting again replaces the
     * stored module.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that expose the app-level component's bindings to this component.
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Forwards to appManager() each time and rejects a null result with the message below.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The model and presenter factories both take their Application from this wrapper.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Only the model factory uses this, when the SettingModel is first built.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
