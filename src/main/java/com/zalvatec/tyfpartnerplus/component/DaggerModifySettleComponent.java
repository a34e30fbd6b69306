/*
 * Connects ModifySettleActivity to its presenter. A Builder collects a ModifySettleModule and the
 * AppComponent, and build() refuses to continue if either is missing; initialize then chains
 * providers from app services to the model, from model and module to the contract model and view,
 * and from those to the presenter. The nested Provider classes forward each get() to an
 * AppComponent method and fail if it returns null. Model, contract model, view and presenter are
 * wrapped in DoubleCheck, so each is created once per component, on first use.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.di.ModifySettleModule;
import com.zalvatec.tyfpartnerplus.di.ModifySettleViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract.ModifySettleView;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySettleModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySettleModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySettlePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifySettlePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySettleActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only through Builder.build(), since the constructor is private.
 */
public final class DaggerModifySettleComponent implements ModifySettleActivityComponent {
  /**
   * These app-level adapters cache nothing: each get() queries the AppComponent afresh.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Read only while building contractModelProvider, which exposes this model through the
   * ModifySettleContract interface.
   */
  private Provider<ModifySettleModel> modelProvider;

  private Provider<ModifySettleContract.ModifySettleModel> contractModelProvider;

  private Provider<ModifySettleView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Root of the chain: inject reads only this provider, and its get() is what pulls the others.
   */
  private Provider<ModifySettlePresenter> presenterProvider;

  /**
   * Wiring only; nothing is constructed until presenterProvider.get() runs during inject.
   */
  private DaggerModifySettleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Relies on build() having checked module and appComponent, so no provider here receives a null
   * source.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Must come before contractModelProvider, which receives modelProvider. If it came after, that factory
    // would get a still-null field.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ModifySettleModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The full di-package name is needed because ModifySettlePresenterFactory is already imported
    // from the presenter package for the presenter factory further down.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ModifySettlePresenterFactory.create(builder.module, modelProvider));

    // Depends only on the module; memoized, so the presenter gets one fixed view object.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(ModifySettleViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Set last since it consumes the contract model, the view and three app-level providers; it
    // shares applicationProvider with the model factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ModifySettlePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifySettleActivity activity) {
    injectActivity(activity);
  }

  /**
   * Because presenterProvider is memoized, every activity injected through this component receives
   * the same presenter instance.
   */
  private ModifySettleActivity injectActivity(ModifySettleActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); they may be supplied in any order.
   */
  public static final class Builder {
    private ModifySettleModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the unset type, so a forgotten setter is caught before
     * any wiring happens.
     */
    public ModifySettleActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ModifySettleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifySettleComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only ever sees an unset
     * field, never an explicit null.
     */
    public Builder module(ModifySettleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets the model factory take the repository manager as a Provider; a null from
   * repositoryManager() fails at get() time with NullPointerException.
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
   * One instance serves both the model and presenter factories, so both see the same application()
   * result.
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
   * Consumed only by the presenter factory; re-reads appManager() on every get().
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
