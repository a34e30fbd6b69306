/*
 * Builds and holds the injection graph for ChangeBankActivity. The Builder must be given both an
 * AppComponent and a ChangeBankModule, and build() rejects a missing one before initialize() runs.
 * initialize() creates providers that re-query the AppComponent on each get() for app-level
 * services. It then layers DoubleCheck-cached providers for the concrete model, the
 * BankCardBindContract model and view, and the presenter. inject() fills the activity's mPresenter
 * from that cache.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ChangeBankModule;
import com.zalvatec.tyfpartnerplus.di.ChangeBankViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBankModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBankModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBankPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBankPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBankActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor leaves Builder.build() as the only way to obtain an instance. Cached
 * objects live as long as that instance.
 */
public final class DaggerChangeBankComponent implements ChangeBankActivityComponent {
  private IntegrationManagerProvider integrationManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete ChangeBankModel, cached per component and built from the three app-level
   * providers.
   */
  private Provider<ChangeBankModel> changeBankModel;

  /**
   * The contract-typed model the presenter takes. It is derived from the module and
   * changeBankModel, and cached so it is produced at most once.
   */
  private Provider<BankCardBindContract.Model> modelProvider;

  /**
   * Typed as the contract's View and built by ChangeBankViewFactory from the module alone.
   */
  private Provider<BankCardBindContract.View> viewProvider;

  /**
   * A DoubleCheck provider, so the presenter is built on the first request and shared by later
   * inject() calls on this component.
   */
  private Provider<ChangeBankPresenter> changeBankPresenterProvider;

  private DaggerChangeBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps the provider objects it is given, so each field must already be assigned when
   * a factory that takes it is created. That is why the app-level providers precede the model, and
   * the presenter comes last.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.changeBankModel =
        DoubleCheck.provider(ChangeBankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs the full package name because the mvp.model ChangeBankModelFactory import already
    // claims the simple name.
    this.modelProvider =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ChangeBankModelFactory.create(builder.module, changeBankModel));

    this.viewProvider =
        DoubleCheck.provider(ChangeBankViewFactory.create(builder.module));

    // These three serve only the presenter, so their only constraint is to be assigned before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // The providers are listed in the order create() expects: model, view, error handler,
    // application, image loader, app manager.
    this.changeBankPresenterProvider =
        DoubleCheck.provider(ChangeBankPresenterFactory.create(modelProvider
                                  , viewProvider
                                  , errorHandlerProvider
                                  , applicationProvider
                                  , imageLoaderProvider
                                  , integrationManagerProvider));
  }

  @Override
  public void inject(ChangeBankActivity changeBankActivity) {
    injectChangeBankActivity(changeBankActivity);
  }

  private ChangeBankActivity injectChangeBankActivity(ChangeBankActivity instance) {
    // Takes the presenter from the cached provider, so this component sets the same presenter into
    // every activity it injects.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, changeBankPresenterProvider.get());

    return instance;
  }

  /**
   * Uncached: every get() calls appComponent.repositoryManager() again. The other app-level providers mirror this
   * with their own methods.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws with the message shown when repositoryManager() yields null, so a missing app
      // binding surfaces right here.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides appManager() and is consumed only by the presenter factory.
   */
  private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the AppComponent and ChangeBankModule for initialize(). Both must be set, through
   * chained setters in any order.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ChangeBankModule module;

    private Builder() {}

    /**
     * The module is validated first, so with neither value set the message names ChangeBankModule.
     * A component is built only when both are present.
     */
    public ChangeBankActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChangeBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBankComponent(this);
    }

    public Builder module(ChangeBankModule module) {
      // checkNotNull stops a null here, earlier than build() would. A later call replaces the
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null-checked like module(). This AppComponent is the source for every uncached app-level
      // provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
