/*
 * Provides the presenter for TransferMerchantSucActivity, with its model and view typed through
 * ReservedFlowContract. The Builder takes a TransferMerchantSucModule and an AppComponent, and
 * build() refuses to go on unless both are set. initialize() links the appComponent-backed leaves
 * to the model factory, the module turns the model into the contract model and supplies the view,
 * and the presenter factory gathers them with the app-wide objects. inject() must be called on a
 * built component; its first call is the first request for the presenter, and later calls reuse
 * it.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantSucModule;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantSucModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.TransferMerchantSucModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantSucModel;
import com.zalvatec.tyfpartnerplus.mvp.model.TransferMerchantSucModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.TransferMerchantSucPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.TransferMerchantSucPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantSucActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds a TransferMerchantSucPresenter and passes it with a
 * TransferMerchantSucActivity to com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter. The Builder supplies the module and the
 * appComponent. Everything wrapped in DoubleCheck lives once per component instance.
 */
public final class DaggerTransferMerchantSucComponent
    implements TransferMerchantSucActivityComponent {
  /**
   * Given to both the model factory and the presenter factory; each get() calls
   * appComponent.application() again.
   */
  private ApplicationProvider applicationProvider;

  /**
   * One TransferMerchantSucModel per component, created lazily on the first get().
   */
  private Provider<TransferMerchantSucModel> transferMerchantSucModelProvider;

  /**
   * Memoized ReservedFlowContract.Model, derived by the module from the single model above.
   */
  private Provider<ReservedFlowContract.Model> contractModelProvider;

  /**
   * Memoized ReservedFlowContract.View that depends only on the module.
   */
  private Provider<ReservedFlowContract.View> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter. Because DoubleCheck caches the first result, every activity injected by
   * this component shares one presenter.
   */
  private Provider<TransferMerchantSucPresenter> presenterProvider;

  /**
   * Used only by the model factory, alongside the Gson and Application providers.
   */
  private ArmsManagerProvider armsManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Private; build() guarantees module and appComponent are non-null before this runs.
   */
  private DaggerTransferMerchantSucComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a Builder with no values set; build() fails until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because a factory's create() receives a field's current
   * value and an unassigned field is still null. Leaf providers come first, then model, contract
   * model and view, and the presenter last. No get() is called here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each of the six leaf providers holds the same builder.appComponent reference.
    this.armsManagerProvider = new ArmsManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Model wiring: repository manager, Gson and Application, all assigned on the lines above.
    this.transferMerchantSucModelProvider =
        DoubleCheck.provider(
            TransferMerchantSucModelFactory.create(
                armsManagerProvider, gsonProvider, applicationProvider));
    // Needs the memoized model provider, so it has to come after it.
    this.contractModelProvider =
        DoubleCheck.provider(
            TransferMerchantSucModule_ProvideModelFactory.create(
                builder.module, transferMerchantSucModelProvider));
    // Needs only the module; assigned before the presenter, which uses it.
    this.contractViewProvider =
        DoubleCheck.provider(TransferMerchantSucModule_ProvideViewFactory.create(builder.module));
    // These three leaves are assigned here because only the presenter factory uses them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // All six arguments are passed as provider objects. The contract model and view return cached
    // objects, while the other four reach appComponent on each get().
    this.presenterProvider =
        DoubleCheck.provider(
            TransferMerchantSucPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Public injection entry; forwards to injectActivity.
   */
  @Override
  public void inject(TransferMerchantSucActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks the memoized presenter provider, so the first call creates the presenter and later calls
   * reuse it, then sets it on the activity through the framework's members injector. Returns the
   * same instance.
   */
  private TransferMerchantSucActivity injectActivity(TransferMerchantSucActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fluent builder: setters return this, and calling one twice keeps the last value. initialize
   * copies what it needs, so one builder can build several separate components.
   */
  public static final class Builder {
    private TransferMerchantSucModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validates module then appComponent, so with both missing the message names
     * TransferMerchantSucModule. The IllegalStateException stops a null from reaching any factory.
     */
    public TransferMerchantSucActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            TransferMerchantSucModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferMerchantSucComponent(this);
    }

    /**
     * Null is rejected right here with NullPointerException.
     */
    public Builder setModule(TransferMerchantSucModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null rejected right here as well; every nested provider will read from this AppComponent.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls appComponent.application() with no caching. A null result throws NullPointerException
   * at that call, not during build().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Keeps the reference without a null check, relying on the Builder's checks.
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
   * Identical behaviour backed by appComponent.repositoryManager().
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
   * Identical behaviour backed by appComponent.appManager().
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
   * Identical behaviour backed by appComponent.rxErrorHandler().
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
   * Identical behaviour backed by appComponent.gson().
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
   * Identical behaviour backed by appComponent.imageLoader().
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
