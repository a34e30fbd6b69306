/*
 * Provides the presenter for TransferMerchantActivity, with the model and view typed through
 * PageDataContract. Callers set a TransferMerchantModule and an AppComponent on the Builder, call
 * build(), and only then inject; build() throws IllegalStateException if either value is missing.
 * initialize() links providers from the app-wide leaves up to the model, contract model, view and
 * presenter without requesting any object. The first inject() is the first get() on the presenter
 * provider, and later injections reuse what it returns.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantModule;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantModel;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.TransferMerchantPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.TransferMerchantPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds a TransferMerchantPresenter and passes it with a TransferMerchantActivity
 * to com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter. App-wide objects come from the appComponent set on the Builder. The
 * model, contract model, view and presenter are memoized per component instance.
 */
public final class DaggerTransferMerchantComponent implements TransferMerchantActivityComponent {
  /**
   * Read by both the model factory and the presenter factory. It is not memoized, so each get()
   * goes back to appComponent.application().
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped: one TransferMerchantModel per component, built on the first get().
   */
  private Provider<TransferMerchantModel> transferMerchantModelProvider;

  /**
   * Memoized PageDataContract.Model that the module derives from the single TransferMerchantModel
   * above.
   */
  private Provider<PageDataContract.Model> contractModelProvider;

  /**
   * Memoized PageDataContract.View that comes from the module alone.
   */
  private Provider<PageDataContract.View> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter; injectActivity is the only place in this class that calls its get().
   */
  private Provider<TransferMerchantPresenter> presenterProvider;

  /**
   * Only the model factory uses this, together with gsonProvider and applicationProvider.
   */
  private ArmsManagerProvider armsManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Reachable only through Builder.build(), which has already checked both inputs; all setup
   * happens in initialize.
   */
  private DaggerTransferMerchantComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out a fresh Builder with neither module nor appComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the current value of the provider fields it is given, so a
   * provider must be assigned before any factory that depends on it; moving a line upward would
   * pass a null field. No provider is asked for an object during this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every appComponent-backed provider wraps the same builder.appComponent that build()
    // verified.
    this.armsManagerProvider = new ArmsManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends only on the repository manager, Gson and Application providers, all
    // assigned just above.
    this.transferMerchantModelProvider =
        DoubleCheck.provider(
            TransferMerchantModelFactory.create(
                armsManagerProvider, gsonProvider, applicationProvider));
    // The contract model needs both the module and the already-memoized model provider, so it must
    // follow it.
    this.contractModelProvider =
        DoubleCheck.provider(
            TransferMerchantModule_ProvideModelFactory.create(
                builder.module, transferMerchantModelProvider));
    // The view provider needs only the module and could stand anywhere after build() checks; it is
    // still assigned before the presenter that needs it.
    this.contractViewProvider =
        DoubleCheck.provider(TransferMerchantModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter receives all six dependencies as Provider objects; the contract model and view
    // are memoized, while the error handler, application, image loader and app manager ask
    // appComponent on each get().
    this.presenterProvider =
        DoubleCheck.provider(
            TransferMerchantPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Entry point for the activity; delegates to injectActivity and returns nothing.
   */
  @Override
  public void inject(TransferMerchantActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call creates the presenter; every later call, even for another activity instance,
   * hands over that same presenter. Returns the instance passed in.
   */
  private TransferMerchantActivity injectActivity(TransferMerchantActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Chainable setters; calling one again overwrites its field. The component reads the fields only
   * during initialize, so a reused builder yields a new, independent component on each build().
   */
  public static final class Builder {
    private TransferMerchantModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked first, so with both missing the exception names TransferMerchantModule.
     * Either missing value gives IllegalStateException rather than a later NullPointerException
     * inside a factory.
     */
    public TransferMerchantActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            TransferMerchantModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferMerchantComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException, so a null module can reach build()
     * only if this was never called.
     */
    public Builder setModule(TransferMerchantModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same immediate null check; this AppComponent becomes the single source for every nested
     * provider.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: each get() calls appComponent.application() and throws NullPointerException on a null
   * result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * No check here; the Builder has already ensured appComponent is non-null.
     */
    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as above for appComponent.repositoryManager().
   */
  private static class ArmsManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideArmsManager();
    }

    public com.jess.arms.integration.IRepositoryManager provideArmsManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as above for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideAppManager();
    }

    public com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as above for appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as above for appComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as above for appComponent.imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
