/*
 * Builds and caches the object graph that supplies NewAgentOpenActivity with its presenter. A
 * Builder gathers a NewAgentOpenModule and an AppComponent, and initialize() links providers in
 * dependency order. The concrete model is turned by the module into a RateFeeContract model, which
 * with the module's RateFeeContract view and six app services reaches the presenter factory. App
 * services come through adapters that ask the AppComponent afresh on each get(), whereas the
 * model, contracts and presenter sit behind DoubleCheck and are built once per component. inject()
 * assigns that presenter to the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenModule;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenModel;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies NewAgentOpenActivity's presenter from a NewAgentOpenModule and the shared
 * com.jess.arms.di.component.AppComponent component. The model, both contracts and the presenter are single per
 * instance.
 */
public final class NewAgentOpenComponentImpl implements NewAgentOpenActivityComponent {
  /**
   * Read only by modelContract, so the model is created when the model contract is first
   * requested.
   */
  private Provider<NewAgentOpenModel> model;

  private Provider<RateFeeContract.RateFeeModel> modelContract;

  private Provider<RateFeeContract.RateFeeView> viewContract;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Its first get() builds the model, both contracts and the presenter; every later call on this
   * instance returns the same presenter.
   */
  private Provider<NewAgentOpenPresenter> presenter;

  /**
   * Private so only Builder.build() creates instances, after both inputs were checked.
   */
  private NewAgentOpenComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must stay in this order: each factory captures the provider fields handed to it, so an
   * adapter or the model provider assigned after its consumer would be captured as null. Only
   * providers are created here; real objects appear on the first presenter.get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(NewAgentOpenModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the imported NewAgentOpenModelFactory from the model package shares
    // the simple name; this module-side factory produces a RateFeeContract.RateFeeModel from the
    // module and the cached model.
    this.modelContract =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.NewAgentOpenModelFactory.create(builder.module, this.model));
    this.viewContract = DoubleCheck.provider(NewAgentOpenViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // imageLoaderProvider::get and appManagerProvider::get each create a Provider that forwards to
    // the adapter, so the presenter factory sees the same uncached lookups as with the adapters
    // themselves.
    this.presenter =
        DoubleCheck.provider(
            NewAgentOpenPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Call before the activity touches its presenter; two activities injected by one component share
   * a single presenter object.
   */
  @Override
  public void inject(NewAgentOpenActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fills the presenter field of the arms BaseActivity; the first call builds the chain, so a null
   * from any AppComponent method appears here as a NullPointerException.
   */
  private NewAgentOpenActivity injectActivity(NewAgentOpenActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Setters can be called in either order; a repeated call keeps only the last value.
   */
  public static final class Builder {
    private NewAgentOpenModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build a partial component: with only the module set, for example, it throws
     * IllegalStateException naming AppComponent.
     */
    public NewAgentOpenActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewAgentOpenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewAgentOpenComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right away, so a null module never
     * reaches build().
     */
    public Builder module(NewAgentOpenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: each get() calls component.application(). A null result raises NullPointerException with the
   * message below.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApplicationProvider: appManager() is called on each get(), and null becomes a
   * NullPointerException.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }

    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the model factory, so Gson is fetched once the model is first built.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    GsonProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }

    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also used only by the model factory; the cached model means later injections skip this lookup.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given straight to the presenter factory; a null from rxErrorHandler() fails presenter creation
   * inside inject().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
