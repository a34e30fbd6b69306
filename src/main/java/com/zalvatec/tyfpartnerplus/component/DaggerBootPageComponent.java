/*
 * Builds and holds the injection graph for BootPageActivity. The Builder requires an AppComponent
 * and a BootPageModule, and build() hands both to initialize(). initialize() assembles app-level
 * providers that query the AppComponent on each get(), then wraps the model, view and presenter
 * providers in DoubleCheck. inject() writes the presenter from that cached graph into the
 * activity's mPresenter, so all injections through one component share a presenter.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.BootPageModule;
import com.zalvatec.tyfpartnerplus.di.BootPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BootPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.BootPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BootPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BootPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BootPageActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance, obtained only through Builder.build(), owns one set of cached model, view and
 * presenter objects.
 */
public final class DaggerBootPageComponent implements BootPageActivityComponent {
  private IntegrationManagerProvider integrationManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the concrete BootPageModel, built once from the repository-manager, Gson and
   * Application providers.
   */
  private Provider<BootPageModel> bootPageModel;

  /**
   * Holds the model under the QueuedFlowContract.Model type the presenter takes. Both this and
   * bootPageModel are DoubleCheck-wrapped, so each value is produced at most once per component.
   */
  private Provider<QueuedFlowContract.Model> modelProvider;

  /**
   * Typed as the contract's View and built from the module only.
   */
  private Provider<QueuedFlowContract.View> viewProvider;

  /**
   * Cached once per component, so every inject() on the same instance receives one presenter.
   */
  private Provider<BootPagePresenter> bootPagePresenterProvider;

  private DaggerBootPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: a factory given a field that is still null would keep
   * that null. The providers read from the AppComponent come first, then the concrete model, the
   * contract model, the view, and finally the presenter.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.bootPageModel =
        DoubleCheck.provider(BootPageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Fully qualified to avoid a clash with the imported mvp.model BootPageModelFactory. It passes
    // the module and the cached bootPageModel provider.
    this.modelProvider =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.BootPageModelFactory.create(builder.module, bootPageModel));

    this.viewProvider =
        DoubleCheck.provider(BootPageViewFactory.create(builder.module));

    // These are used only by the presenter, so they are assigned just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // The arguments must stay in create()'s order: model, view, error handler, application, image
    // loader, app manager.
    this.bootPagePresenterProvider =
        DoubleCheck.provider(BootPagePresenterFactory.create(modelProvider
                                  , viewProvider
                                  , errorHandlerProvider
                                  , applicationProvider
                                  , imageLoaderProvider
                                  , integrationManagerProvider));
  }

  @Override
  public void inject(BootPageActivity bootPageActivity) {
    injectBootPageActivity(bootPageActivity);
  }

  private BootPageActivity injectBootPageActivity(BootPageActivity instance) {
    // The first get() builds and caches the presenter, and later injections on this component
    // reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bootPagePresenterProvider.get());

    return instance;
  }

  /**
   * Each get() asks appComponent.repositoryManager() afresh with no caching. The sibling providers do the same
   * with application(), appManager(), rxErrorHandler(), imageLoader() and gson().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Fails immediately, with the message shown, if repositoryManager() returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Reads appManager() and is passed only to the presenter factory.
   */
  private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gathers the AppComponent and BootPageModule that initialize() needs. Both are mandatory, and
   * the chained setters may be called in either order.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private BootPageModule module;

    private Builder() {}

    /**
     * The module check runs first, so a builder missing both values reports the module. No
     * component exists until both checks pass.
     */
    public BootPageActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(BootPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBootPageComponent(this);
    }

    public Builder module(BootPageModule module) {
      // Null is rejected here by checkNotNull rather than later in build(). A second call
      // overwrites the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null check as module(). Every uncached app-level provider in initialize() reads from
      // this value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
