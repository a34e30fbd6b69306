/*
 * Connects ModifyAwardMoneyActivity to its presenter. A Builder collects a ModifyAwardMoneyModule
 * and the app-wide AppComponent, and build() rejects a missing one before initialize links the
 * providers in a chain: app services feed the model, the model and module feed the contract model,
 * and the contract model, view and app services feed the presenter. The nested Provider classes
 * forward each get() to the matching AppComponent method and reject a null result. The model,
 * contract model, view and presenter are wrapped in DoubleCheck, so each is built on its first
 * get() and then reused for the life of this component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.di.ModifyAwardMoneyModule;
import com.zalvatec.tyfpartnerplus.di.ModifyAwardMoneyViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract.ModifyAwardMoneyView;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifyAwardMoneyModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifyAwardMoneyModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifyAwardMoneyPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ModifyAwardMoneyPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifyAwardMoneyActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so an instance can only come from Builder.build(), which guarantees
 * both inputs are present.
 */
public final class DaggerModifyAwardMoneyComponent implements ModifyAwardMoneyActivityComponent {
  /**
   * The three app-level providers keep no cache; every get() asks the AppComponent again and
   * returns whatever it gives at that moment.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model is read only when contractModelProvider is built, which hands it on under
   * the contract interface.
   */
  private Provider<ModifyAwardMoneyModel> modelProvider;

  private Provider<ModifyAwardMoneyContract.ModifyAwardMoneyModel> contractModelProvider;

  private Provider<ModifyAwardMoneyView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * This is the only provider that inject reads, so it is the root that pulls every other provider
   * in this class.
   */
  private Provider<ModifyAwardMoneyPresenter> presenterProvider;

  /**
   * Only links the providers; no model, view or presenter exists until injectActivity calls
   * presenterProvider.get().
   */
  private DaggerModifyAwardMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build() has already checked module and appComponent for null, so every provider built here
   * holds a non-null source.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model has to be assigned before contractModelProvider, which takes modelProvider as an argument.
    // Moving this below would pass a null field into the factory.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ModifyAwardMoneyModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The di-package factory is written out in full because the simple name
    // ModifyAwardMoneyPresenterFactory is already imported from the presenter package for the
    // presenter factory below.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ModifyAwardMoneyPresenterFactory.create(builder.module, modelProvider));

    // Built from the module alone and memoized, so the presenter and anything else reading this
    // provider share one view object.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(ModifyAwardMoneyViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Assigned last because it takes the contract model, the view and three app-level providers;
    // applicationProvider is the same instance the model factory received.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ModifyAwardMoneyPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ModifyAwardMoneyActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is memoized, so calling inject twice on one component sets the same presenter
   * object on both activities.
   */
  private ModifyAwardMoneyActivity injectActivity(ModifyAwardMoneyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); their order does not matter.
   */
  public static final class Builder {
    private ModifyAwardMoneyModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with IllegalStateException naming the class, before any provider
     * is made.
     */
    public ModifyAwardMoneyActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ModifyAwardMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyAwardMoneyComponent(this);
    }

    /**
     * Passing null throws NullPointerException at this call, instead of leaving the field unset
     * for build() to report.
     */
    public Builder module(ModifyAwardMoneyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider so the model factory can take it; a null
   * from the app component surfaces as NullPointerException on get(), not when this object is
   * built.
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
   * Shared by the model and presenter factories, so both receive whatever application() returns.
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
   * Used only by the presenter factory; like the other adapters it reads the AppComponent on each
   * get().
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
