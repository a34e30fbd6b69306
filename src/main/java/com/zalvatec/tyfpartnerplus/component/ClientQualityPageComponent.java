/*
 * Wires together the objects behind ClientQualityPageFragment and gives the fragment its
 * presenter. A Builder gathers a ClientQualityPageModule and an AppComponent, and the private
 * constructor connects them. Six forwarding providers pull shared objects from the AppComponent,
 * and module-based factories supply the contract model and view. The presenter factory consumes
 * all of them. The model, binding, view and presenter are created on first demand and then kept
 * for this component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ClientQualityPageModule;
import com.zalvatec.tyfpartnerplus.di.ClientQualityPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientQualityPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientQualityPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientQualityPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientQualityPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientQualityPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientQualityPageComponent implements ClientQualityComponent {
  /**
   * Uncached: every get() calls the AppComponent again, as do the other five nested providers.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the model factory runs no more than once per component and the binding below wraps
   * that one model.
   */
  private Provider<ClientQualityPageModel> clientQualityPageModelProvider;

  /**
   * Contract-typed view of the model; the presenter factory receives this, not the concrete
   * provider.
   */
  private Provider<ClientQualityPageContract.Model> clientQualityPageModelBindingProvider;

  private Provider<ClientQualityPageContract.View> clientQualityPageViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Requesting this provider the first time causes all others in the chain to be resolved.
   */
  private Provider<ClientQualityPagePresenter> clientQualityPagePresenterProvider;

  /**
   * Only Builder.build() calls this, and it has already verified that the module and AppComponent
   * are set.
   */
  private ClientQualityPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Since create() receives each field's value at the moment of the call, a provider must be
   * assigned before any line that uses it; moving the binding above the model provider would give
   * the factory null. Only providers exist after this method returns.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider returns the model built on the first get() for every later call.
    this.clientQualityPageModelProvider =
        DoubleCheck.provider(
          ClientQualityPageModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Written with its full package name because the imported mvp.model
    // ClientQualityPageModelFactory already holds that simple name in this file. This di factory
    // takes the module plus the cached model provider, and its result is cached too.
    this.clientQualityPageModelBindingProvider =
        DoubleCheck.provider(
          com.zalvatec.tyfpartnerplus.di.ClientQualityPageModelFactory.create(
            builder.clientQualityPageModule, clientQualityPageModelProvider));
    // The view depends solely on the module and is cached like the model.
    this.clientQualityPageViewProvider =
        DoubleCheck.provider(ClientQualityPageViewFactory.create(builder.clientQualityPageModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider appears here and in the model factory; being uncached, it queries the
    // AppComponent on each get().
    this.clientQualityPagePresenterProvider =
        DoubleCheck.provider(
          ClientQualityPagePresenterFactory.create(
            clientQualityPageModelBindingProvider,
            clientQualityPageViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ClientQualityPageFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first call resolves model, contract model, view and presenter. Injecting another fragment
   * through the same component hands it the same presenter, since that provider caches its result.
   */
  private ClientQualityPageFragment injectFragment(ClientQualityPageFragment instance) {
    // Hands the presenter to the fragment's base class
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(
        instance, clientQualityPagePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build(), in any order. A null argument throws
   * NullPointerException in the setter, while an omitted call throws IllegalStateException from
   * build().
   */
  public static final class Builder {
    private ClientQualityPageModule clientQualityPageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the component interface type; each call produces a separate instance with separate
     * caches.
     */
    public ClientQualityComponent build() {
      if (clientQualityPageModule == null) {
        throw new IllegalStateException(
            ClientQualityPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Values are copied from the builder into providers during construction, so later builder
      // changes do not reach this component.
      return new ClientQualityPageComponent(this);
    }

    public Builder setClientQualityPageModule(ClientQualityPageModule clientQualityPageModule) {
      this.clientQualityPageModule = Preconditions.checkNotNull(clientQualityPageModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.appManager() on every get(); a null result throws NullPointerException with
   * the message below.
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
   * Same forwarding pattern for the image loader: there is no cache, and null throws.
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
   * Forwards the error handler and rejects a null result.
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
   * Shared by the model and presenter factories, yet queried fresh on each get().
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
   * Supplies the repository manager to the model factory only, under the same non-null rule.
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
