/*
 * Builds the objects that give a RegisterActivity its presenter. A Builder collects a
 * RegisterModule and an AppComponent, initialize wires a chain of providers once, and inject hands
 * the finished presenter to the activity. The nested provider classes adapt AppComponent accessors
 * to javax.inject.Provider. The model, view and presenter providers are wrapped in DoubleCheck, so
 * each object is created at most once per component instance and then shared.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.RegisterModule;
import com.zalvatec.tyfpartnerplus.di.RegisterViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterModel;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 将 {@link RegisterModule} 中所提供的对象注入到指定的 {@link RegisterActivity} 中
 */
public final class DaggerRegisterComponent implements RegisterActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized RegisterModel built from the repository manager, Gson and Application. The first
   * get() creates it, and later gets on this component return the same instance.
   */
  private Provider<RegisterModel> registerModelProvider;

  /**
   * This field holds RegisterActivityContract.Model and the next one holds RegisterActivityContract.View.
   * The presenter factory takes them in that order.
   */
  private Provider<RegisterActivityContract.Model> modelProvider;

  private Provider<RegisterActivityContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationProvider integrationProvider;

  /**
   * Memoized presenter. The first get() builds it from the six providers, and every later inject
   * through this component receives that same instance.
   */
  private Provider<RegisterPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider objects passed to it, so every provider
   * field must be assigned before the line that passes it on. A field read before its assignment
   * would still be null and would fail on the first get().
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager is passed as a method reference on builder.appComponent, so it is
    // fetched only when the model is first built, not during initialize.
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));
    // Wraps the memoized RegisterModel as the contract's Model through RegisterModule. DoubleCheck
    // keeps the first result.
    this.modelProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.RegisterPresenterFactory.create(builder.registerModule, registerModelProvider));
    // The view comes from RegisterModule alone and takes no AppComponent input.
    this.viewProvider =
        DoubleCheck.provider(RegisterViewFactory.create(builder.registerModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    // Argument order must match the presenter factory: model, view, error handler, application,
    // image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  /**
   * Each call sets the activity's presenter. Repeated calls on one component pass the same
   * presenter object.
   */
  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // On first use, presenterProvider.get() resolves the whole chain: model, view and every
    // AppComponent service. Any null from an AppComponent accessor surfaces here as a
    // NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters return this for chaining. Each build() call makes a new component with its own
   * memoized model, view and presenter.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so a builder missing both inputs reports RegisterModule in its
     * IllegalStateException.
     */
    public RegisterActivityComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(
            RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Null is rejected at once with a NullPointerException, so build() can only see a missing
      // value if this setter was never called.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls its AppComponent accessor on every get() without caching. If the accessor returns null,
   * it throws NullPointerException with the given message. The other adapters below follow the
   * same pattern.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same instance feeds both the model factory and the presenter factory, so both read
   * AppComponent.application().
   */
  private static class ApplicationProvider implements Provider<android.app.Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      return Preconditions.checkNotNull(
          this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    IntegrationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
