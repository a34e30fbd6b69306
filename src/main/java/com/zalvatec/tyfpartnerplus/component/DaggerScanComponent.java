/*
 * Builds the objects that give a ScanActivity its presenter and an RxPermissions instance. A
 * Builder takes a ScanModule and an AppComponent, and initialize wires providers in dependency
 * order. Inject sets the presenter first and then the RxPermissions field. The model, view,
 * presenter and RxPermissions are DoubleCheck-wrapped, so each is created once per component
 * instance. The nested adapters read AppComponent accessors on every get() and reject null
 * results.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.ScanModule;
import com.zalvatec.tyfpartnerplus.di.ScanModule_ProvideRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.di.ScanModule_ProvideScanModelFactory;
import com.zalvatec.tyfpartnerplus.di.ScanModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ScanModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ScanModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ScanPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ScanPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ScanActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ScanActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 将 {@link ScanModule} 中所提供的对象注入到指定的 {@link ScanActivity} 中
 */
public final class DaggerScanComponent implements ScanActivityComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized ScanModel created from the repository manager, Gson and Application.
   */
  private Provider<ScanModel> scanModelProvider;

  /**
   * This field holds SecurityContract.Model and the next holds SecurityContract.View.
   * ScanPresenterFactory takes them in that order.
   */
  private Provider<SecurityContract.Model> modelProvider;

  private Provider<SecurityContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private IntegrationProvider integrationProvider;

  /**
   * Memoized presenter built against SecurityContract's Model and View. Each inject through this
   * component receives the same instance.
   */
  private Provider<ScanPresenter> presenterProvider;

  /**
   * Memoized RxPermissions from ScanModule. It is independent of the presenter chain and is only
   * assigned after it.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Only Builder.build() calls this, once both the module and the AppComponent are known to be
   * non-null.
   */
  private DaggerScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives. Any provider still null at that point
   * would be kept as null and fail on first get(), so dependencies are assigned before their
   * users.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager is taken through a method reference on the AppComponent, so it is
    // read only when the ScanModel is first built.
    this.scanModelProvider =
        DoubleCheck.provider(
            ScanModelFactory.create(builder.appComponent::repositoryManager, gsonProvider, applicationProvider));
    // ScanModule turns the memoized ScanModel into the contract Model, and DoubleCheck keeps that
    // first result.
    this.modelProvider =
        DoubleCheck.provider(
            ScanModule_ProvideScanModelFactory.create(builder.scanModule, scanModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ScanModule_ProvideViewFactory.create(builder.scanModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    // The argument order is fixed by ScanPresenterFactory: model, view, error handler,
    // application, image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            ScanPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
    // Comes from ScanModule alone. It is memoized, so repeated injects share one RxPermissions
    // object.
    this.rxPermissionsProvider =
        DoubleCheck.provider(ScanModule_ProvideRxPermissionsFactory.create(builder.scanModule));
  }

  @Override
  public void inject(ScanActivity activity) {
    // Can be called again on the same component. Both injected objects are memoized, so the
    // activity gets the same ones.
    injectScanActivity(activity);
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    // The presenter is set before RxPermissions. If an AppComponent accessor returns null while
    // the presenter is first built, a NullPointerException is thrown here and RxPermissions is not
    // injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ScanActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Both inputs are mandatory. Setters chain, and each build() yields a separate component with
   * its own memoized objects.
   */
  public static final class Builder {
    private ScanModule scanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the IllegalStateException names
     * ScanModule.
     */
    public ScanActivityComponent build() {
      if (scanModule == null) {
        throw new IllegalStateException(ScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanComponent(this);
    }

    public Builder scanModule(ScanModule scanModule) {
      // Null is refused at once with NullPointerException.
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: each get() calls repositoryManager() again and throws NullPointerException with
   * this message if it returns null. The adapters below share this pattern.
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
   * Passed to both the model factory and the presenter factory.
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
