/*
 * Builds the objects that give a RegisterSettingPwdActivity its presenter, which works against
 * RegisterContract. A Builder takes a RegisterSettingPwdModule and an AppComponent, initialize
 * links the providers in dependency order, and inject places the presenter on the activity. The
 * AppComponent adapters re-query their accessor on each get() and reject nulls. The model, view
 * and presenter are DoubleCheck-wrapped, so each exists at most once per component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.RegisterSettingPwdModule;
import com.zalvatec.tyfpartnerplus.di.RegisterSettingPwdViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterSettingPwdModel;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterSettingPwdModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterSettingPwdPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterSettingPwdPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterSettingPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 将 {@link RegisterSettingPwdModule} 中所提供的对象注入到指定的 {@link RegisterSettingPwdActivity} 中
 */
public final class DaggerRegisterSettingPwdComponent implements RegisterSettingPwdActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized RegisterSettingPwdModel. Its repository manager comes from a method reference on the
   * AppComponent, so it is only read when the model is first built.
   */
  private Provider<RegisterSettingPwdModel> registerSettingPwdModelProvider;

  /**
   * This field holds RegisterContract.Model built from the module and
   * RegisterSettingPwdModel. The next field holds the module's RegisterContract.View.
   */
  private Provider<RegisterContract.Model> modelProvider;

  private Provider<RegisterContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationProvider integrationProvider;

  /**
   * Memoized presenter. The activity gets the same instance each time inject is called on this
   * component.
   */
  private Provider<RegisterSettingPwdPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build(), after both inputs have been verified as non-null.
   */
  private DaggerRegisterSettingPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. A factory given a field that is still null would keep
   * that null and fail later on get(), so the model, view and service providers must be assigned
   * before the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.registerSettingPwdModelProvider =
        DoubleCheck.provider(
            RegisterSettingPwdModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));
    // The module adapts the concrete model into RegisterContract.Model, and DoubleCheck keeps that
    // single result.
    this.modelProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.RegisterSettingPwdPresenterFactory.create(
                builder.registerSettingPwdModule, registerSettingPwdModelProvider));
    // The view is supplied by RegisterSettingPwdModule only, with no AppComponent dependency.
    this.viewProvider =
        DoubleCheck.provider(RegisterSettingPwdViewFactory.create(builder.registerSettingPwdModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    // The six providers are passed in the order the presenter factory expects: model, view, error
    // handler, application, image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            RegisterSettingPwdPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  @Override
  public void inject(RegisterSettingPwdActivity activity) {
    // Safe to call more than once. The presenter provider is memoized, so the same presenter is
    // set again.
    injectRegisterSettingPwdActivity(activity);
  }

  private RegisterSettingPwdActivity injectRegisterSettingPwdActivity(
      RegisterSettingPwdActivity instance) {
    // The first presenterProvider.get() builds the model, view and presenter. A null from any
    // AppComponent accessor is thrown here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. Setters chain, and every build() produces an independent component
   * with fresh memoized objects.
   */
  public static final class Builder {
    private RegisterSettingPwdModule registerSettingPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing, the
     * IllegalStateException names RegisterSettingPwdModule.
     */
    public RegisterSettingPwdActivityComponent build() {
      if (registerSettingPwdModule == null) {
        throw new IllegalStateException(
            RegisterSettingPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterSettingPwdComponent(this);
    }

    public Builder registerSettingPwdModule(RegisterSettingPwdModule registerSettingPwdModule) {
      // Passing null throws NullPointerException at once instead of deferring the failure to
      // build().
      this.registerSettingPwdModule = Preconditions.checkNotNull(registerSettingPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the other adapters here, it does not cache. Each get() calls the AppComponent accessor
   * again and throws NullPointerException with this message on a null result.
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
   * Used by both the model factory and the presenter factory.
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

  /**
   * Supplies the presenter's error handler. It is consulted only when the memoized presenter is
   * first built.
   */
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
