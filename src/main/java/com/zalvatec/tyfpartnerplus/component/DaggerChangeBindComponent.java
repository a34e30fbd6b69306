/*
 * Builds and holds the injection graph for ChangeBindActivity, the only one of these components
 * that also injects an RxPermissions. The Builder must supply an AppComponent and a
 * ChangeBindModule, which initialize() turns into providers. App-level services are re-read from
 * the AppComponent on each get(). The concrete model, the BindContract model and view, the
 * presenter and the RxPermissions are each DoubleCheck-cached per component. inject() writes two
 * fields into the activity: the presenter through BaseActivity_MembersInjector, then the
 * RxPermissions through ChangeBindMembersInjector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.ChangeBindModule;
import com.zalvatec.tyfpartnerplus.di.ChangeBindViewFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeBindRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeBindPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtainable only through Builder.build(). Every cached object, RxPermissions included, is scoped
 * to one instance.
 */
public final class DaggerChangeBindComponent implements ChangeBindActivityComponent {
  private IntegrationManagerProvider integrationManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete ChangeBindModel, built from the repository-manager, Gson and Application
   * providers.
   */
  private Provider<ChangeBindModel> changeBindModel;

  /**
   * Module-derived BindContract.Model for the presenter, cached alongside changeBindModel so each
   * is produced at most once.
   */
  private Provider<BindContract.Model> modelProvider;

  /**
   * Typed as the contract's View and built by ChangeBindViewFactory from the module only.
   */
  private Provider<BindContract.View> viewProvider;

  /**
   * Created once per component and shared across all inject() calls on it.
   */
  private Provider<ChangeBindPresenter> changeBindPresenterProvider;

  /**
   * Built from the module alone and cached, so the same RxPermissions object goes into every
   * activity this component injects.
   */
  private Provider<RxPermissions> rxPermissions;

  private DaggerChangeBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because factories store the provider references handed
   * to them, and a still-null field would stay null inside them. The app-level providers come
   * first, then the models, the view and the presenter, and RxPermissions last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.changeBindModel =
        DoubleCheck.provider(ChangeBindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Fully qualified to distinguish it from the imported mvp.model ChangeBindModelFactory. It
    // takes the module and the cached concrete-model provider.
    this.modelProvider =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ChangeBindModelFactory.create(builder.module, changeBindModel));

    this.viewProvider =
        DoubleCheck.provider(ChangeBindViewFactory.create(builder.module));

    // Inputs only to the presenter, so they are assigned directly before its factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // Argument order is fixed by create(): model, view, error handler, application, image loader,
    // app manager.
    this.changeBindPresenterProvider =
        DoubleCheck.provider(ChangeBindPresenterFactory.create(modelProvider
                                  , viewProvider
                                  , errorHandlerProvider
                                  , applicationProvider
                                  , imageLoaderProvider
                                  , integrationManagerProvider));

    // Nothing else in initialize() takes this provider, so creating it last is safe. Only
    // injectChangeBindActivity reads it.
    this.rxPermissions =
        DoubleCheck.provider(ChangeBindRxPermissionsFactory.create(builder.module));
  }

  @Override
  public void inject(ChangeBindActivity changeBindActivity) {
    injectChangeBindActivity(changeBindActivity);
  }

  private ChangeBindActivity injectChangeBindActivity(ChangeBindActivity instance) {
    // The first get() builds the presenter, and later injections on this component receive the
    // same one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, changeBindPresenterProvider.get());
    // A second field injection specific to this activity. It sets the cached RxPermissions into
    // the instance after the presenter.
    ChangeBindMembersInjector.injectRxPermissions(instance, this.rxPermissions.get());

    return instance;
  }

  /**
   * Not cached: get() calls appComponent.repositoryManager() each time. The other app-level providers below follow
   * the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() raises an error here with the message shown, instead of
      // being handed onward.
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
   * Returns appManager() from the AppComponent and is used only as the presenter's last input.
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
   * Collects the AppComponent and ChangeBindModule. The module feeds the model, view and
   * RxPermissions providers, and both values are required.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ChangeBindModule module;

    private Builder() {}

    /**
     * Module absence is reported before AppComponent absence. Only a builder with both set yields
     * a component.
     */
    public ChangeBindActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChangeBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBindComponent(this);
    }

    public Builder module(ChangeBindModule module) {
      // Null is refused at once by checkNotNull. Calling this again swaps in the new module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null-checked the same way. This value supplies all six uncached app-level providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
