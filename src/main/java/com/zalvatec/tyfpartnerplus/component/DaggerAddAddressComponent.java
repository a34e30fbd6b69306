/*
 * Creates the add-address screen's MVP objects with Dagger and injects the presenter into
 * AddAddressActivity. Builder requires both an AddAddressModule and the app-wide AppComponent.
 * initialize then links six nested providers, which forward AppComponent getters and reject null,
 * to the model, view and presenter factories. Data flows from repository manager, Gson and
 * Application into AddAddressModel, then through the module into the contract Model, and finally,
 * with the View and four app-wide objects, into the presenter. DoubleCheck memoizes model, view
 * and presenter, so each exists at most once per component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.AddAddressModule;
import com.zalvatec.tyfpartnerplus.di.AddAddressModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.AddAddressModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AddAddressModel;
import com.zalvatec.tyfpartnerplus.mvp.model.AddAddressModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AddAddressPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AddAddressPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AddAddressActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAddAddressComponent implements AddAddressActivityComponent {
  /**
   * Used only as an input of AddAddressModelFactory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Used only as an input of AddAddressModelFactory.
   */
  private GsonProvider gsonProvider;

  /**
   * Passed to two factories: the address model factory and the presenter factory.
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caches the AddAddressModel after the first get(). Later reads, including those
   * through modelProvider, reuse that single model.
   */
  private Provider<AddAddressModel> addressModelProvider;

  /**
   * Holds AddAddressContract.Model. It is built from
   * builder.module and addressModelProvider.
   */
  private Provider<AddAddressContract.Model> modelProvider;

  /**
   * Holds AddAddressContract.View and is built from builder.module only.
   */
  private Provider<AddAddressContract.View> viewProvider;

  /**
   * This provider and the next two feed only the presenter factory.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized: one presenter per component. Injecting twice through the same component gives both
   * activities the same presenter object.
   */
  private Provider<AddAddressPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked both inputs for null.
   */
  private DaggerAddAddressComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Chain setModule and setAppComponent on the returned builder, then build.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Lazy wiring only: nothing is constructed until the first get() during inject. The order is
   * required, because each factory receives the provider field's current value, and a field
   * assigned later would still be null at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.addressModelProvider =
        DoubleCheck.provider(
            AddAddressModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow addressModelProvider, whose value it captures.
    this.modelProvider =
        DoubleCheck.provider(AddAddressModule_ProvideModelFactory.create(builder.module, addressModelProvider));
    // Uses only builder.module; the view does not depend on any AppComponent object.
    this.viewProvider =
        DoubleCheck.provider(AddAddressModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Argument order must match the factory: model, view, error handler, application,
    // image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            AddAddressPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call builds the model chain and the presenter. A null from an AppComponent getter
   * throws NullPointerException here.
   */
  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    // The presenter is fully built before injectMPresenter runs, so a failure while building it
    // leaves the activity's presenter field untouched.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build; null arguments to either setter throw
   * NullPointerException immediately.
   */
  public static final class Builder {
    private AddAddressModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run module first, then appComponent. Either missing input throws
     * IllegalStateException naming its class.
     */
    public AddAddressActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }

    /**
     * A repeat call overwrites the earlier module. Returns this so calls can be chained.
     */
    public Builder setModule(AddAddressModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected immediately. A repeat call overwrites the earlier app component.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns appComponent.appManager() on every get(), rejecting null with NullPointerException.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    /**
     * The same AppComponent reference that initialize passes to every nested provider.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideAppManager();
    }

    public  com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader() on every get(), caching nothing. A null result throws
   * NullPointerException.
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

    public  com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.rxErrorHandler() typed as RxErrorHandler. A null result throws NullPointerException
   * on each get().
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

    public  RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.repositoryManager(). Its only caller is the memoized model factory,
   * so in practice it is read once.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public  com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() with the usual null check.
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

    public  Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.application(). It serves both the model factory and the presenter
   * factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public  Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
