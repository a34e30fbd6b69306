/*
 * Wires together the objects behind ClientVisitPageFragment and gives the fragment its presenter.
 * A Builder takes a ClientVisitPageModule and an AppComponent. The private constructor links six
 * forwarding providers, the model and view factories, and the presenter factory. Nothing but
 * providers exists until the first injection. From then on, the model, its contract binding, the
 * view and the presenter are each reused for the lifetime of this component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ClientVisitPageModule;
import com.zalvatec.tyfpartnerplus.di.ClientVisitPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientVisitPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientVisitPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientVisitPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientVisitPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientVisitPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientVisitPageComponent implements ClientVisitComponent {
  /**
   * Not cached: like the other five AppComponent-backed providers, it calls the AppComponent on
   * each get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the model factory runs once at most and the binding below always receives the same
   * model.
   */
  private Provider<ClientVisitPageModel> clientVisitPageModelProvider;

  /**
   * The contract-typed model that the presenter factory actually depends on.
   */
  private Provider<ClientVisitPageContract.Model> clientVisitPageModelBindingProvider;

  private Provider<ClientVisitPageContract.View> clientVisitPageViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Its first get() resolves every other provider, directly or through the model binding.
   */
  private Provider<ClientVisitPagePresenter> clientVisitPagePresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, after checking that both required inputs were
   * supplied.
   */
  private ClientVisitPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() captures the field's current value: a provider assigned
   * after the line that passes it on would arrive as null. This method wires providers only and
   * runs no factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider remembers the first model built and returns it on every later get().
    this.clientVisitPageModelProvider =
        DoubleCheck.provider(
          ClientVisitPageModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The di package's ClientVisitPageModelFactory is spelled out in full because the imported
    // mvp.model class of the same simple name already holds that name in this file. It combines
    // the module with the cached model provider, and its result is cached as well.
    this.clientVisitPageModelBindingProvider =
        DoubleCheck.provider(
          com.zalvatec.tyfpartnerplus.di.ClientVisitPageModelFactory.create(
            builder.clientVisitPageModule, clientVisitPageModelProvider));
    // The view is derived from the module alone and cached.
    this.clientVisitPageViewProvider =
        DoubleCheck.provider(ClientVisitPageViewFactory.create(builder.clientVisitPageModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the contract model, the view and four AppComponent-backed providers;
    // applicationProvider is the same object given to the model factory.
    this.clientVisitPagePresenterProvider =
        DoubleCheck.provider(
          ClientVisitPagePresenterFactory.create(
            clientVisitPageModelBindingProvider,
            clientVisitPageViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ClientVisitPageFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first call builds model, contract model, view and presenter. A second fragment injected
   * through the same component receives the identical presenter, because the provider is cached.
   */
  private ClientVisitPageFragment injectFragment(ClientVisitPageFragment instance) {
    // Hands the presenter to the fragment's base class
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(
        instance, clientVisitPagePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build(), in any order. Null throws NullPointerException in the
   * setter, and a missing call throws IllegalStateException in build().
   */
  public static final class Builder {
    private ClientVisitPageModule clientVisitPageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Every call creates a new component with fresh caches, so two builds give two presenters.
     */
    public ClientVisitComponent build() {
      if (clientVisitPageModule == null) {
        throw new IllegalStateException(
            ClientVisitPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ClientVisitPageComponent(this);
    }

    /**
     * A repeated call overwrites the previous module; only the value held when build() runs is
     * used.
     */
    public Builder setClientVisitPageModule(ClientVisitPageModule clientVisitPageModule) {
      this.clientVisitPageModule = Preconditions.checkNotNull(clientVisitPageModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.appManager() anew and throws NullPointerException with the
   * message below if it returns null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the image loader with the same non-null rule and no caching.
   */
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
   * Forwards the error handler; a null from the AppComponent throws here.
   */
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

  /**
   * Read by both the model and presenter factories, but fetched from the AppComponent on every
   * get().
   */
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

  /**
   * Feeds only the model factory, subject to the same null check.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
