/*
 * Builds the objects that give a SchemeInfoActivity its presenter, which works against
 * WithdrawRecordContract's Model and View. A Builder takes a SchemeInfoModule and an AppComponent.
 * Initialize links the providers once in dependency order, and inject places the presenter on the
 * activity. The model, view and presenter are DoubleCheck-wrapped and created at most once per
 * component. The nested adapters read their AppComponent accessor on every get() and throw on
 * null.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.SchemeInfoModule;
import com.zalvatec.tyfpartnerplus.di.SchemeInfoModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.SchemeInfoModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SchemeInfoModel;
import com.zalvatec.tyfpartnerplus.mvp.model.SchemeInfoModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SchemeInfoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SchemeInfoPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SchemeInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 将 {@link SchemeInfoModule} 中所提供的对象注入到指定的 {@link SchemeInfoActivity} 中
 */
public final class DaggerSchemeInfoComponent implements SchemeInfoActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized SchemeInfoModel built from the repository manager, Gson and Application.
   */
  private Provider<SchemeInfoModel> schemeInfoModelProvider;

  /**
   * This field holds WithdrawRecordContract.Model and the next holds
   * WithdrawRecordContract.View. The presenter factory takes them in that order.
   */
  private Provider<WithdrawRecordContract.Model> modelProvider;

  private Provider<WithdrawRecordContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationProvider integrationProvider;

  /**
   * Memoized presenter. The first get() creates it, and later injects through this component reuse
   * it.
   */
  private Provider<SchemeInfoPresenter> presenterProvider;

  /**
   * Instances come only from Builder.build(), after both inputs have passed their null checks.
   */
  private DaggerSchemeInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. Each factory keeps the provider objects it is handed, so a
   * provider assigned after its user would be kept as null and fail on the first get().
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager is passed as a method reference on the AppComponent, so it is
    // resolved only when the model is first built.
    this.schemeInfoModelProvider =
        DoubleCheck.provider(
            SchemeInfoModelFactory.create(builder.appComponent::repositoryManager, gsonProvider, applicationProvider));
    // SchemeInfoModule adapts the memoized SchemeInfoModel to WithdrawRecordContract.Model, and
    // DoubleCheck keeps the first result.
    this.modelProvider =
        DoubleCheck.provider(
            SchemeInfoModule_ProvideModelFactory.create(
                builder.schemeInfoModule, schemeInfoModelProvider));
    // The view depends only on SchemeInfoModule.
    this.viewProvider =
        DoubleCheck.provider(SchemeInfoModule_ProvideViewFactory.create(builder.schemeInfoModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    // Arguments follow the presenter factory's order: model, view, error handler, application,
    // image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            SchemeInfoPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  @Override
  public void inject(SchemeInfoActivity activity) {
    // Repeated calls set the same memoized presenter again.
    injectSchemeInfoActivity(activity);
  }

  private SchemeInfoActivity injectSchemeInfoActivity(SchemeInfoActivity instance) {
    // The first presenterProvider.get() resolves the model, view and AppComponent services. A null
    // from any accessor is thrown here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values are required. Setters return this, and each build() creates an independent
   * component with its own memoized objects.
   */
  public static final class Builder {
    private SchemeInfoModule schemeInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing, the
     * IllegalStateException names SchemeInfoModule.
     */
    public SchemeInfoActivityComponent build() {
      if (schemeInfoModule == null) {
        throw new IllegalStateException(
            SchemeInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchemeInfoComponent(this);
    }

    public Builder schemeInfoModule(SchemeInfoModule schemeInfoModule) {
      // Null is rejected immediately with NullPointerException.
      this.schemeInfoModule = Preconditions.checkNotNull(schemeInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get() with no caching and throws NullPointerException with
   * this message on null. The other adapters below follow the same pattern.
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
   * Shared by the model factory and the presenter factory.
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

  /**
   * Supplies the presenter's AppManager. It is consulted only when the memoized presenter is first
   * created.
   */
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
