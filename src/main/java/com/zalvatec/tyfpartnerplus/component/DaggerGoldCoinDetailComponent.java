/*
 * Wires GoldCoinDetailActivity to its presenter. The Builder gathers a GoldCoinDetailModule and an
 * AppComponent; build() rejects either one missing and then runs initialize, which creates
 * providers in dependency order. Adapter providers forward AppComponent's repository manager,
 * Gson, Application, RxErrorHandler, ImageLoader and AppManager; the first three produce a
 * GoldCoinDetailModel, the module turns it into the contract model and supplies the view, and all
 * of these feed the presenter factory. DoubleCheck caches the model, contract model, view and
 * presenter per component, and inject places the cached presenter into the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.GoldCoinDetailModule;
import com.zalvatec.tyfpartnerplus.di.GoldCoinDetailModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.GoldCoinDetailModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinDetailPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinDetailActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cached objects are held per instance, so the presenter, model and view are shared across inject
 * calls on this component but not across components.
 */
public final class DaggerGoldCoinDetailComponent implements GoldCoinDetailActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Concrete model provider that the module's model factory receives; its value is built once and
   * reused.
   */
  private Provider<GoldCoinDetailModel> goldCoinDetailModelProvider;

  private Provider<GoldCoinDetailContract.GoldCoinDetailModel> contractModelProvider;

  private Provider<GoldCoinDetailContract.GoldCoinDetailView> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so a presenter is created on the first inject and returned unchanged
   * on every later one for this component.
   */
  private Provider<GoldCoinDetailPresenter> presenterProvider;

  /**
   * Private, so only Builder.build() creates instances, after checking both required inputs.
   */
  private DaggerGoldCoinDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create receives each provider field's value at the time of the call, so every
   * field is assigned before the line that passes it, and the presenter, which needs six
   * providers, comes last.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // On the first get() DoubleCheck runs the factory with the repository manager, Gson and
    // Application adapters and stores the result for later calls.
    this.goldCoinDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            GoldCoinDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Passes goldCoinDetailModelProvider, so this must stay below that assignment or the factory
    // would receive null.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            GoldCoinDetailModule_ProvideModelFactory.create(
                builder.goldCoinDetailModule, goldCoinDetailModelProvider));

    // The view depends only on the module supplied to the builder and is cached after its first
    // creation.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(GoldCoinDetailModule_ProvideViewFactory.create(builder.goldCoinDetailModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // applicationProvider is shared between this presenter factory and the model factory; the
    // other AppComponent adapters are used only here.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GoldCoinDetailPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * inject performs exactly one injection, the presenter, through injectActivity.
   */
  @Override
  public void inject(GoldCoinDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks presenterProvider for a presenter each time and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter. inject does not use the returned instance.
   */
  private GoldCoinDetailActivity injectActivity(GoldCoinDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoldCoinDetailModule goldCoinDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before
     * AppComponent.
     */
    public GoldCoinDetailActivityComponent build() {
      if (goldCoinDetailModule == null) {
        throw new IllegalStateException(
            GoldCoinDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldCoinDetailComponent(this);
    }

    public Builder goldCoinDetailModule(GoldCoinDetailModule goldCoinDetailModule) {
      // A null module throws NullPointerException immediately; repeated calls overwrite the stored
      // module.
      this.goldCoinDetailModule = Preconditions.checkNotNull(goldCoinDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same immediate null check for AppComponent, which every adapter provider later reads.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that stores the AppComponent and calls repositoryManager() on it for every get().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Rejects a null repository manager with a NullPointerException carrying this message, so
      // the model factory never sees null.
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
      // Each presenter creation asks AppComponent for its AppManager here, and a null result stops
      // it with this NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
