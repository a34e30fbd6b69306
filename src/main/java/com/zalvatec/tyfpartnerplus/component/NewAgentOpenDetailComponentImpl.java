/*
 * Builds and caches the object graph behind NewAgentOpenDetailActivity's presenter. The Builder
 * takes a NewAgentOpenDetailModule and an AppComponent, and initialize() chains providers: the
 * concrete model feeds the module's EmptyContract model, which with the module's EmptyContract
 * view and six app services feeds the presenter factory. App services are reached through adapters
 * that call the AppComponent on every get(), while the model, the two contracts and the presenter
 * are wrapped in DoubleCheck and created only once per component. inject() stores the cached
 * presenter in the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenDetailModule;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies NewAgentOpenDetailActivity's presenter from a NewAgentOpenDetailModule and the shared
 * com.jess.arms.di.component.AppComponent component. The model, contracts and presenter are created once per instance
 * at most.
 */
public final class NewAgentOpenDetailComponentImpl implements NewAgentOpenDetailActivityComponent {
  /**
   * Only modelContract consumes this, so the concrete model is built when the model contract is
   * first requested and then reused.
   */
  private Provider<NewAgentOpenDetailModel> model;

  private Provider<EmptyContract.EmptyModel> modelContract;

  private Provider<EmptyContract.EmptyView> viewContract;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() constructs the whole chain beneath it; subsequent calls on this component
   * return that same presenter.
   */
  private Provider<NewAgentOpenDetailPresenter> presenter;

  /**
   * Private constructor; Builder.build() is the only caller and has already ensured both inputs
   * are present.
   */
  private NewAgentOpenDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory keeps the provider fields passed to
   * it: the three AppComponent adapters precede the model factory, and the model precedes the
   * contract factory; reordering would capture nulls. No model or presenter is built here, only
   * the providers that will build them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(NewAgentOpenDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified to distinguish the module-side factory from the imported model-package
    // NewAgentOpenDetailModelFactory of the same simple name; it produces an
    // EmptyContract.EmptyModel from the module and the cached model.
    this.modelContract =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.NewAgentOpenDetailModelFactory.create(builder.module, this.model));
    this.viewContract =
        DoubleCheck.provider(NewAgentOpenDetailViewFactory.create(builder.module));
    // Created last because only the presenter uses them; they keep no value, so each lookup goes
    // to the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The image loader and app manager are passed as method references, each a new Provider
    // forwarding to the adapter's get(), so their lookups stay uncached as with the adapters.
    this.presenter =
        DoubleCheck.provider(
            NewAgentOpenDetailPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Run before the activity uses its presenter; a second activity injected through this component
   * receives the very same presenter.
   */
  @Override
  public void inject(NewAgentOpenDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Assigns the presenter field declared on the arms BaseActivity; on the first call this builds
   * everything, so a null from an AppComponent method throws NullPointerException here.
   */
  private NewAgentOpenDetailActivity injectActivity(NewAgentOpenDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Both setters are mandatory and order-independent; calling one twice keeps the last value.
   */
  public static final class Builder {
    private NewAgentOpenDetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent; the first missing one is named in the
     * IllegalStateException, and no component is created.
     */
    public NewAgentOpenDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            NewAgentOpenDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewAgentOpenDetailComponentImpl(this);
    }

    /**
     * A null module fails immediately with NullPointerException from Preconditions.checkNotNull
     * instead of at build().
     */
    public Builder module(NewAgentOpenDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls component.application() again. A null return throws NullPointerException with the
   * message below rather than flowing into the presenter.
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
   * Follows the ApplicationProvider pattern: no cache, appManager() called on each get(), null
   * converted into a NullPointerException.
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
   * Only the model factory asks for Gson, so it is read when the model is first created.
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
   * Likewise used only by the model factory; once the model is cached, the repository manager is
   * not requested again.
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
   * Handed straight to the presenter factory; a null from rxErrorHandler() makes presenter
   * creation fail inside inject().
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
