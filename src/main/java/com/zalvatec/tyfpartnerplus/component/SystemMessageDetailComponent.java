/*
 * Builds the graph SystemMessageDetailActivity depends on and injects its presenter. The Builder
 * needs a SystemMessageDetailModule and the app-level AppComponent. initialize runs in dependency
 * order: wrappers over AppComponent accessors, then a SystemMessageDetailModel made from three of
 * them, then the module's MessageDetailContract model and view bindings, and finally the presenter
 * built from all of these. The model, module bindings and presenter are memoized per component,
 * while AppComponent values are re-fetched on each get.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.SystemMessageDetailModule;
import com.zalvatec.tyfpartnerplus.di.SystemMessageDetailModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.SystemMessageDetailModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemMessageDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemMessageDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemMessageDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemMessageDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SystemMessageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageDetailComponent implements SystemMessageDetailActivityComponent {
  /**
   * The view binding uses MessageDetailContract, and the module supplies the object behind it.
   */
  private Provider<MessageDetailContract.View> viewProvider;

  private Provider<SystemMessageDetailModel> modelProvider;

  private Provider<MessageDetailContract.Model> modelBindingProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so all injections through one component share one SystemMessageDetailPresenter.
   */
  private Provider<SystemMessageDetailPresenter> presenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Private; construction only happens through Builder.build after its null checks pass.
   */
  private SystemMessageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, since each factory receives the provider object
   * currently in the field; moving a use above its assignment would pass null.
   */
  private void initialize(final Builder builder) {

    // Not cached: every get re-reads repositoryManager() from AppComponent.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first SystemMessageDetailModel the factory produces and returns it for
    // every later get, even with concurrent callers.
    this.modelProvider =
        DoubleCheck.provider(
            SystemMessageDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Takes the memoized modelProvider, so the MessageDetailContract model comes from this
    // component's single SystemMessageDetailModel.
    this.modelBindingProvider =
        DoubleCheck.provider(
            SystemMessageDetailModule_ProvideModelFactory.create(
                builder.systemMessageDetailModule, modelProvider));

    // Built from the module alone and cached after its first get.
    this.viewProvider =
        DoubleCheck.provider(
            SystemMessageDetailModule_ProvideViewFactory.create(
                builder.systemMessageDetailModule));

    // Only the presenter uses these three, so creating them any time before presenterProvider
    // works.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Last, because it reads every other field. The two :: method references make fresh Provider
    // objects that call the wrappers on each request, with no caching.
    this.presenterProvider =
        DoubleCheck.provider(
            SystemMessageDetailPresenterFactory.create(
                modelBindingProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Sets only mPresenter on the activity; a second inject via the same component assigns the same
   * presenter.
   */
  @Override
  public void inject(SystemMessageDetailActivity activity) {
    injectSystemMessageDetailActivity(activity);
  }

  /**
   * The first presenterProvider.get() is where the presenter is first constructed; later calls
   * return the cached instance.
   */
  private SystemMessageDetailActivity injectSystemMessageDetailActivity(
      SystemMessageDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the two mandatory inputs until build copies them into a component.
   */
  public static final class Builder {
    private SystemMessageDetailModule systemMessageDetailModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the module if it is missing, otherwise naming
     * AppComponent if that is missing. Every call returns a new component with its own memoized
     * graph, sharing the stored module and AppComponent.
     */
    public SystemMessageDetailActivityComponent build() {
      if (systemMessageDetailModule == null) {
        throw new IllegalStateException(
            SystemMessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SystemMessageDetailComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; a later call replaces the stored
     * module.
     */
    public Builder systemMessageDetailModule(SystemMessageDetailModule systemMessageDetailModule) {
      this.systemMessageDetailModule = Preconditions.checkNotNull(systemMessageDetailModule);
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
     * Calls appManager() on every request and turns a null answer into a NullPointerException
     * carrying the message below.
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
     * Serves both the model factory and the presenter factory, each reading application() through
     * this wrapper.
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

    /**
     * Passed only to the model factory, so Gson is requested when the model is first built and
     * never by the presenter factory directly.
     */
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
     * Used by the model factory alone and re-queried from AppComponent on each call.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
