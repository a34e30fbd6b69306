/*
 * Builds the dependency graph behind ServiceOrderActivity and injects its presenter. The Builder
 * requires a ServiceOrderModule and the app-level AppComponent. initialize wraps the AppComponent
 * accessors, builds a ServiceOrderModel from three of them, and obtains ServiceSheetContract model
 * and view bindings from the module. It then feeds those bindings and the remaining AppComponent
 * values into the presenter factory. The model, both module bindings and the presenter are each
 * created once per component, while AppComponent values are fetched anew on each request.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ServiceOrderModule;
import com.zalvatec.tyfpartnerplus.di.ServiceOrderModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ServiceOrderModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceOrderModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ServiceOrderModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ServiceOrderPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ServiceOrderPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderComponent implements ServiceOrderActivityComponent {
  /**
   * Typed by ServiceSheetContract rather than a ServiceOrder contract; the module supplies the
   * View and Model under that contract.
   */
  private Provider<ServiceSheetContract.View> viewProvider;

  private Provider<ServiceOrderModel> modelProvider;

  private Provider<ServiceSheetContract.Model> modelBindingProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached by DoubleCheck, so one presenter per component whatever the number of inject calls.
   */
  private Provider<ServiceOrderPresenter> presenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Only reachable from Builder.build, after both required inputs have been checked.
   */
  private ServiceOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned before they are passed on, because each factory captures the provider
   * object at the time of the call; a field passed before assignment would hand null to that
   * factory.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // First get creates the ServiceOrderModel and later gets return it, so both the module binding
    // and anything else using modelProvider share one instance.
    this.modelProvider =
        DoubleCheck.provider(
            ServiceOrderModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wrapped in DoubleCheck as well, so the module's model method runs at most once per
    // component.
    this.modelBindingProvider =
        DoubleCheck.provider(
            ServiceOrderModule_ProvideModelFactory.create(
                builder.serviceOrderModule, modelProvider));

    this.viewProvider =
        DoubleCheck.provider(
            ServiceOrderModule_ProvideViewFactory.create(builder.serviceOrderModule));

    // These wrappers feed only the presenter factory, so they just have to be in place before
    // presenterProvider is built.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Built last because it reads every other provider field. imageLoaderProvider::get and
    // appManagerProvider::get become new Provider objects that call the wrappers each time.
    this.presenterProvider =
        DoubleCheck.provider(
            ServiceOrderPresenterFactory.create(
                modelBindingProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Delegates to the private helper that assigns the presenter; nothing else in the activity is
   * set.
   */
  @Override
  public void inject(ServiceOrderActivity activity) {
    injectServiceOrderActivity(activity);
  }

  /**
   * presenterProvider.get() triggers presenter construction on the first call only; later calls
   * return the cached presenter.
   */
  private ServiceOrderActivity injectServiceOrderActivity(ServiceOrderActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceOrderModule serviceOrderModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: a missing module is reported first, then a missing AppComponent,
     * each as IllegalStateException.
     */
    public ServiceOrderActivityComponent build() {
      if (serviceOrderModule == null) {
        throw new IllegalStateException(
            ServiceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceOrderComponent(this);
    }

    /**
     * Rejects null straight away through checkNotNull with a NullPointerException; the last
     * non-null value set wins.
     */
    public Builder serviceOrderModule(ServiceOrderModule serviceOrderModule) {
      this.serviceOrderModule = Preconditions.checkNotNull(serviceOrderModule);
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
     * No caching at this level; each call reaches appManager() again and refuses a null answer.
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

    /**
     * Shared by the model and presenter factories, which both read application() through this
     * wrapper.
     */
    @Override
    public Application get() {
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

    /**
     * Consumed only by the model factory when it builds the ServiceOrderModel.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
