/*
 * Builds and caches the object graph behind NewAgentActivity's presenter. The Builder supplies a
 * NewAgentModule and an AppComponent, and initialize() connects providers so that the concrete
 * model feeds the module's NewAgentContract model. That contract, the module's view contract and
 * six app services meet in the presenter factory. App services come from adapters that re-query
 * the AppComponent on every call, while the model, both contracts and the presenter are wrapped in
 * DoubleCheck and reused after their first creation. inject() places the cached presenter into the
 * activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.NewAgentModule;
import com.zalvatec.tyfpartnerplus.di.NewAgentViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentModel;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies NewAgentActivity's presenter from a NewAgentModule and the shared com.jess.arms.di.component.AppComponent
 * component. The model, contracts and presenter are each built at most once per instance.
 */
public final class NewAgentComponentImpl implements NewAgentActivityComponent {
  /**
   * Only modelContract reads this, so the concrete model is built when the model contract is first
   * needed.
   */
  private Provider<NewAgentModel> model;

  private Provider<NewAgentContract.NewAgentModel> modelContract;

  private Provider<NewAgentContract.NewAgentView> viewContract;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * First get() builds everything beneath it; later calls on this component return the same
   * presenter, even for a different activity instance.
   */
  private Provider<NewAgentPresenter> presenter;

  /**
   * Reachable only through Builder.build(), so both builder fields are known to be non-null here.
   */
  private NewAgentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: factories keep references to the providers passed in, so repositoryManager,
   * Gson and Application adapters must exist before the model factory, and the model before the
   * contract factory; otherwise a null would be captured. No model or presenter is created yet,
   * only providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(NewAgentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified to tell the module-side factory apart from the imported model-package
    // NewAgentModelFactory with the same simple name.
    this.modelContract =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.NewAgentModelFactory.create(builder.module, this.model));
    this.viewContract = DoubleCheck.provider(NewAgentViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The image loader and app manager go in as method references, each a new Provider whose get()
    // forwards to the adapter's get(), so they behave exactly like passing the adapters and still
    // query the AppComponent on every call.
    this.presenter =
        DoubleCheck.provider(
            NewAgentPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  @Override
  public void inject(NewAgentActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter field of the arms BaseActivity; the first call builds the chain, so a null
   * from any AppComponent method throws NullPointerException here.
   */
  private NewAgentActivity injectActivity(NewAgentActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Both setters must be called, in any order; repeating one overwrites its value.
   */
  public static final class Builder {
    private NewAgentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validates before constructing, so build() either returns a fully wired component or throws
     * IllegalStateException naming the first missing input, the module being checked first.
     */
    public NewAgentActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewAgentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewAgentComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException immediately from Preconditions.checkNotNull,
     * before build() is reached.
     */
    public Builder module(NewAgentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unscoped: every get() calls component.application() anew. A null return throws NullPointerException
   * carrying the message below.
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
   * Adapter in the same style as ApplicationProvider: no caching, and a null from appManager()
   * becomes a NullPointerException.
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
   * Used only by the model factory, so Gson is requested when the model is first built.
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
   * Also feeds only the model factory; since the model is cached, later injections do not ask for
   * the repository manager again.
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
   * Passed directly to the presenter factory; a null from rxErrorHandler() stops presenter
   * creation during inject().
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
