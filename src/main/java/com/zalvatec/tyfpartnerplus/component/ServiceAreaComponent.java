/*
 * Wires the objects ServiceAreaActivity needs and hands it its presenter. The Builder takes a
 * ServiceAreaModule and the app-level AppComponent. The constructor then builds providers in
 * dependency order: AppComponent wrappers first, then the ServiceAreaModel, the module's model and
 * view bindings, and finally the presenter. AppComponent lookups run again on every request, while
 * the model, both module bindings and the presenter sit behind DoubleCheck and are built once per
 * component. inject stores that presenter in the activity's mPresenter field.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ServiceAreaModule;
import com.zalvatec.tyfpartnerplus.di.ServiceAreaModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ServiceAreaModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceAreaModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceAreaModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ServiceAreaPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ServiceAreaPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceAreaActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceAreaComponent implements ServiceAreaActivityComponent {
  private Provider<ShareContract.View> viewProvider;

  private Provider<ServiceAreaModel> modelProvider;

  private Provider<ShareContract.Model> modelBindingProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so every inject on this component receives the same ServiceAreaPresenter.
   */
  private Provider<ServiceAreaPresenter> presenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Private, so a component only comes from Builder.build, which has already made sure that both
   * inputs read by initialize are set.
   */
  private ServiceAreaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is handed the provider objects already stored in the fields, so
   * reading a field before it is assigned would pass null in. The AppComponent wrappers come
   * first, then the model chain, and the presenter last.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck builds the ServiceAreaModel on the first get and returns that same instance
    // afterwards, locking so that concurrent first calls still produce one model.
    this.modelProvider =
        DoubleCheck.provider(
            ServiceAreaModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Given the memoized modelProvider, so this binding draws on this component's single
    // ServiceAreaModel.
    this.modelBindingProvider =
        DoubleCheck.provider(
            ServiceAreaModule_ProvideModelFactory.create(builder.serviceAreaModule, modelProvider));

    // Needs only the module, with no AppComponent binding, and is cached after the first get.
    this.viewProvider =
        DoubleCheck.provider(
            ServiceAreaModule_ProvideViewFactory.create(builder.serviceAreaModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The two method references each create a new Provider that forwards every call to the
    // wrapper's get, so the image loader and app manager get no caching here.
    this.presenterProvider =
        DoubleCheck.provider(
            ServiceAreaPresenterFactory.create(
                modelBindingProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Only sets the presenter field; calling it again on the same component stores the same
   * presenter instance again.
   */
  @Override
  public void inject(ServiceAreaActivity activity) {
    injectServiceAreaActivity(activity);
  }

  /**
   * The first presenterProvider.get() is where the presenter is actually built, so a null from any
   * AppComponent accessor reached during that build fails here as a NullPointerException.
   */
  private ServiceAreaActivity injectServiceAreaActivity(ServiceAreaActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceAreaModule serviceAreaModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent and throws IllegalStateException naming the first one
     * missing. Each call makes a new component with its own cached instances, sharing the same
     * module and AppComponent objects.
     */
    public ServiceAreaActivityComponent build() {
      if (serviceAreaModule == null) {
        throw new IllegalStateException(
            ServiceAreaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceAreaComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null; calling this again replaces the
     * earlier module.
     */
    public Builder serviceAreaModule(ServiceAreaModule serviceAreaModule) {
      this.serviceAreaModule = Preconditions.checkNotNull(serviceAreaModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that expose the app-level component's bindings to this component.
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent on every call; a null result becomes a NullPointerException with the
     * message below instead of being passed on.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Read by both the model factory and the presenter factory through this one wrapper.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Only the model factory receives this wrapper; nothing else in this component reads the
      // repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
