/*
 * Connects ModifySingleRateActivity to its presenter. A Builder takes a ModifySingleRateModule and
 * the AppComponent, and build() stops if either is missing; initialize links app services to the
 * model, then model and module to a contract model and view typed by PageQueryContract, then all
 * of these to the presenter. The nested Provider classes delegate each get() to an AppComponent
 * method and reject a null result. The model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is made once per component instance, on first request.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.di.ModifySingleRateModule;
import com.zalvatec.tyfpartnerplus.di.ModifySingleRateViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract.PageQueryModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract.PageQueryView;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySingleRateModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySingleRateModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySingleRatePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySingleRatePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySingleRateActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only Builder.build() can create an instance, because the constructor is private.
 */
public final class DaggerModifySingleRateComponent implements ModifySingleRateActivityComponent {
  /**
   * No caching in these adapters: each get() calls the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Used only to build contractModelProvider, which passes this model on as a PageQueryContract
   * model.
   */
  private Provider<ModifySingleRateModel> modelProvider;

  /**
   * The presenter sees the model and view only through these PageQueryContract types, not through
   * a contract of its own.
   */
  private Provider<PageQueryModel> contractModelProvider;

  private Provider<PageQueryView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only this provider is read by inject; its get() drives creation of everything upstream.
   */
  private Provider<ModifySingleRatePresenter> presenterProvider;

  /**
   * Connects providers without creating objects; creation starts when injectActivity calls
   * presenterProvider.get().
   */
  private DaggerModifySingleRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * module and appComponent are non-null here because build() checks them first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The order matters: contractModelProvider below takes modelProvider, so this field must already be
    // assigned or the factory receives null.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ModifySingleRateModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Spelled with the full di package because the simple name ModifySingleRatePresenterFactory is
    // already imported from the presenter package for the presenter factory below.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ModifySingleRatePresenterFactory.create(builder.module, modelProvider));

    // Comes from the module only and is memoized, so a single view object reaches the presenter.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(ModifySingleRateViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Last assignment because it needs the contract model, view and three app-level providers;
    // applicationProvider is shared with the model factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ModifySingleRatePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifySingleRateActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is memoized, so repeated injections through one component hand out the same
   * instance.
   */
  private ModifySingleRateActivity injectActivity(ModifySingleRateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build(), in either order.
   */
  public static final class Builder {
    private ModifySingleRateModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input raises IllegalStateException with the type's name before any provider is
     * made.
     */
    public ModifySingleRateActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ModifySingleRateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifySingleRateComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than being stored.
     */
    public Builder module(ModifySingleRateModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes repositoryManager() as a Provider for the model factory; a null return fails on get()
   * with NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given to both the model and presenter factories, which therefore receive the same
   * application() result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the presenter factory only; asks appManager() each time get() runs.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
