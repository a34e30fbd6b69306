/*
 * Provides the GiftBagActivity with its presenter and the objects behind it. A Builder takes a
 * GiftBagModule and an AppComponent and refuses to build without either. initialize turns
 * AppComponent's services into adapter providers, builds a cached GiftBagModel from three of them,
 * gets the contract model and view through the module's factories, and finally builds a cached
 * GiftBagPresenter. inject passes that presenter to the activity, so providers are only asked for
 * values once inject runs.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.GiftBagModule;
import com.zalvatec.tyfpartnerplus.di.GiftBagModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.GiftBagModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GiftBagModel;
import com.zalvatec.tyfpartnerplus.mvp.model.GiftBagModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GiftBagPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GiftBagPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GiftBagActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance corresponds to one set of cached model, view and presenter objects; creating a new
 * component starts a fresh set.
 */
public final class DaggerGiftBagComponent implements GiftBagActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Backing provider for the contract-typed model below, constructed from the repository manager,
   * Gson and Application adapters.
   */
  private Provider<GiftBagModel> giftBagModelProvider;

  private Provider<GiftBagContract.GiftBagModel> contractModelProvider;

  private Provider<GiftBagContract.GiftBagView> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped, so the presenter is created on the first request and then reused for
   * every later inject on this component.
   */
  private Provider<GiftBagPresenter> presenterProvider;

  /**
   * Reachable only from Builder.build(), which guarantees both builder fields are set before
   * initialize uses them.
   */
  private DaggerGiftBagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the current value of a provider field, so assignments follow
   * dependencies: adapters first, then the model, contract model, view, and presenter last.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The factory runs on the first get(); DoubleCheck then returns the same GiftBagModel each
    // time.
    this.giftBagModelProvider =
        dagger.internal.DoubleCheck.provider(
            GiftBagModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Relies on giftBagModelProvider already being assigned; swapping this assignment with the one
    // above would pass a null provider.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(GiftBagModule_ProvideModelFactory.create(builder.giftBagModule, giftBagModelProvider));

    // Built from the module alone; AppComponent plays no part in the view.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(GiftBagModule_ProvideViewFactory.create(builder.giftBagModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Consumes the contract model, the view and four AppComponent adapters; applicationProvider is
    // the same object handed to the model factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GiftBagPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to injectActivity, whose presenter request is the only injection performed on the
   * activity.
   */
  @Override
  public void inject(GiftBagActivity activity) {
    injectActivity(activity);
  }

  /**
   * Gets a presenter from presenterProvider on every call and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter. inject drops the returned instance.
   */
  private GiftBagActivity injectActivity(GiftBagActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftBagModule giftBagModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validates in a fixed order, GiftBagModule first, so when both inputs are missing the message
     * names the module.
     */
    public GiftBagActivityComponent build() {
      if (giftBagModule == null) {
        throw new IllegalStateException(GiftBagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftBagComponent(this);
    }

    public Builder giftBagModule(GiftBagModule giftBagModule) {
      // Null fails immediately with NullPointerException; setting a module twice keeps the second
      // one.
      this.giftBagModule = Preconditions.checkNotNull(giftBagModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that reads appComponent.repositoryManager() on every get() and holds no cached value.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message before it reaches the
      // model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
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

  /**
   * Like the other adapters, asks AppComponent on each get(); its value goes only to the presenter
   * factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null AppManager from AppComponent ends presenter construction with a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
