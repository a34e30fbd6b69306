/*
 * Wires together the objects behind ClientMaintainActivity and gives the activity its presenter. A
 * Builder collects a ClientMaintainModule and an AppComponent. The private constructor turns them
 * into a chain of providers. Six nested classes forward to AppComponent accessors, the model and
 * view come from factories fed by those providers and the module, and the presenter factory takes
 * all of them. No model, view or presenter object exists until inject() asks for the presenter.
 * After that, each of them is built once per component instance and reused.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ClientMaintainContractFactory;
import com.zalvatec.tyfpartnerplus.di.ClientMaintainModule;
import com.zalvatec.tyfpartnerplus.di.ClientMaintainViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMaintainModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMaintainModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientMaintainPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientMaintainPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientMaintainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientMaintainComponent implements ClientMaintainActivityComponent {
  /**
   * Like the other five AppComponent-backed providers, this one is not cached, so each get() calls
   * the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the model factory runs at most once per component, and the contract-model binding
   * below always reads this same instance.
   */
  private Provider<ClientMaintainModel> clientMaintainModelProvider;

  /**
   * The model as seen through the contract interface; this, not clientMaintainModelProvider, is
   * what the presenter factory receives.
   */
  private Provider<UnusedFlowContract.Model> clientMaintainModelBindingProvider;

  private Provider<UnusedFlowContract.View> clientMaintainViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Top of the chain: its first get() pulls every other provider field, directly or through the
   * model binding.
   */
  private Provider<ClientMaintainPresenter> clientMaintainPresenterProvider;

  /**
   * Only Builder.build() can reach this constructor, and build() has already rejected a missing
   * module or AppComponent, so initialize never reads a null from the builder.
   */
  private ClientMaintainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create() call receives the field values as they are at
   * that moment, so a provider must be assigned before any line that passes it on. Moving the
   * model binding above clientMaintainModelProvider would hand that factory null. Only providers
   * are built here; no AppComponent accessor or factory get() runs yet.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider keeps the first result, so every later get() on this component returns
    // the same model.
    this.clientMaintainModelProvider =
        DoubleCheck.provider(
          ClientMaintainModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built from the module and the cached model provider, then cached itself, so one contract
    // model exists per component.
    this.clientMaintainModelBindingProvider =
        DoubleCheck.provider(
          ClientMaintainContractFactory.create(
            builder.clientMaintainModule, clientMaintainModelProvider));
    // The view depends only on the module; no AppComponent object feeds it.
    this.clientMaintainViewProvider =
        DoubleCheck.provider(ClientMaintainViewFactory.create(builder.clientMaintainModule));
    // These three forwarding providers are consumed only by the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, but because it is uncached, each get()
    // still queries the AppComponent.
    this.clientMaintainPresenterProvider =
        DoubleCheck.provider(
          ClientMaintainPresenterFactory.create(
            clientMaintainModelBindingProvider,
            clientMaintainViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ClientMaintainActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call builds the whole chain: model, contract model, view and then presenter. Since
   * the presenter provider is cached, a second activity injected through the same component would
   * receive the same presenter instance.
   */
  private ClientMaintainActivity injectActivity(ClientMaintainActivity instance) {
    // Hands the presenter to the activity's base class
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, clientMaintainPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called, in any order, before build(). A null argument fails at once
   * inside the setter with NullPointerException, while a setter that was never called fails later,
   * in build().
   */
  public static final class Builder {
    private ClientMaintainModule clientMaintainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Each call creates a new component with its own caches, so two builds from one builder give
     * two separate presenters.
     */
    public ClientMaintainActivityComponent build() {
      if (clientMaintainModule == null) {
        throw new IllegalStateException(
            ClientMaintainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component copies the module and AppComponent into its providers during construction,
      // so changing the builder afterwards does not affect this instance.
      return new ClientMaintainComponent(this);
    }

    public Builder setClientMaintainModule(ClientMaintainModule clientMaintainModule) {
      this.clientMaintainModule = Preconditions.checkNotNull(clientMaintainModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls appComponent.appManager() again. A null result throws NullPointerException
   * with the message below instead of reaching the presenter.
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
   * Same forwarding pattern for the image loader: there is no caching, and a null result throws.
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
   * Forwards to the AppComponent's error handler on each get(), throwing if it returns null.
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
   * Read by both the model and presenter factories; each get() asks the AppComponent anew.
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
   * Supplies the repository manager to the model factory only, with the same null check.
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
