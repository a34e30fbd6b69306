/*
 * Builds and caches the object graph behind MyWalletTwoActivity's presenter. The Builder collects
 * a MyWalletTwoModule and an AppComponent, and initialize() wires providers in dependency order.
 * App-wide services are read from the AppComponent through small adapter providers that query it
 * again on every get(). The concrete model feeds the module's AccountContract model, which joins
 * the module's view contract and the app services in the presenter factory. Each of those four
 * links is wrapped in DoubleCheck, so each is created on first use and then reused, and inject()
 * hands the cached presenter to the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyWalletTwoModule;
import com.zalvatec.tyfpartnerplus.di.MyWalletTwoViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyWalletTwoModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyWalletTwoModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyWalletTwoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.WalletTwoPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyWalletTwoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies MyWalletTwoActivity's presenter from a MyWalletTwoModule and the shared
 * com.jess.arms.di.component.AppComponent component. Each instance of this class creates the model, both contracts
 * and the presenter at most once.
 */
public final class MyWalletTwoComponentImpl implements MyWalletTwoActivityComponent {
  /**
   * Consumed only by modelContract, so the concrete model is created the first time the model
   * contract is requested and never again for this component.
   */
  private Provider<MyWalletTwoModel> model;
  private Provider<AccountContract.AccountModel> modelContract;
  private Provider<AccountContract.AccountView> viewContract;
  private RepositoryManagerProvider repositoryManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Root of the cached chain: its first get() pulls modelContract, viewContract and the app
   * services, and every later get() on this instance returns that same presenter.
   */
  private Provider<MyWalletTwoPresenter> presenter;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private MyWalletTwoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields passed to it when it is
   * created, so a provider must be assigned before any factory that takes it; moving the model
   * assignment below modelContract, for example, would hand the factory a null. Nothing but
   * providers is built here; the model, contracts and presenter are created lazily on the first
   * presenter.get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(MyWalletTwoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the imported model-package MyWalletTwoModelFactory has the same
    // simple name; this is the module-side factory that turns the module plus the cached model
    // into an AccountContract.AccountModel.
    this.modelContract =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MyWalletTwoModelFactory.create(builder.module, this.model));
    this.viewContract =
        DoubleCheck.provider(MyWalletTwoViewFactory.create(builder.module));
    // These three adapters are needed only by the presenter, so they are created after the model
    // chain; they do not cache, so whatever the presenter factory pulls from them comes straight
    // from the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenter =
        DoubleCheck.provider(
            WalletTwoPresenterFactory.create(
                modelContract,
                viewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Must run before the activity uses its presenter; injecting two activities with the same
   * component gives both the same presenter object.
   */
  @Override
  public void inject(MyWalletTwoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Writes into the presenter field of the arms BaseActivity; the first call triggers creation of
   * the whole chain, so a null from any AppComponent method surfaces here as a
   * NullPointerException.
   */
  private MyWalletTwoActivity injectActivity(MyWalletTwoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and a second call to the same setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private MyWalletTwoModule module;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a half-configured component is never created;
     * setting only appComponent, for example, throws IllegalStateException naming
     * MyWalletTwoModule.
     */
    public MyWalletTwoActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyWalletTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyWalletTwoComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull fails at once with NullPointerException, so a null module is
     * reported here rather than in build().
     */
    public Builder module(MyWalletTwoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls component.application() again. A null result throws NullPointerException with the
   * message below instead of reaching the presenter.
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
   * Same pattern as ApplicationProvider: it holds only the component, calls appManager() on every
   * get(), and turns a null result into a NullPointerException.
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
   * Read only by the model factory, so Gson is fetched when the model is first built.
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
   * Also read only by the model factory; with the model cached, later injections do not query the
   * repository manager again.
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
   * Goes to the presenter factory; a null from rxErrorHandler() aborts presenter creation inside
   * inject().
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
