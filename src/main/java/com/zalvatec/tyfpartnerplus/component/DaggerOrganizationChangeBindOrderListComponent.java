/*
 * Assembles the providers that give OrganizationChangeBindOrderListActivity its presenter. The
 * Builder must receive an OrganizationChangeBindOrderListModule and the app-wide AppComponent;
 * build() rejects either one missing. initialize() links framework services from the AppComponent
 * to the concrete model, the module's CommonContract model and view, and the presenter. Those four
 * are DoubleCheck-cached, so each is constructed on first request and reused for this component's
 * lifetime. Calling inject() fetches the presenter, building it the first time, and assigns it to
 * the activity, so all activities injected from one component share it.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeBindOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrganizationChangeBindOrderListComponent
    implements OrganizationChangeBindOrderListActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the concrete list model. The contract-model provider is created over this provider, so
   * CommonContract.Model is backed by the same single instance.
   */
  private Provider<OrganizationChangeBindOrderListModel> modelProvider;

  private Provider<CommonContract.Model> contractModelProvider;

  private Provider<CommonContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Read only by injectActivity. The presenter comes into existence on its first get() and is
   * returned unchanged afterward.
   */
  private Provider<OrganizationChangeBindOrderListPresenter> presenterProvider;

  /**
   * Private so that construction passes through Builder.build(), where null module and
   * AppComponent values are already ruled out.
   */
  private DaggerOrganizationChangeBindOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() keeps the provider references the fields hold at that instant, so
   * assignment order follows the dependencies: the model before the contract model, and every
   * input before the presenter. Running this method creates providers only; DoubleCheck delays
   * real objects to the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the model a lazily built, thread-safe singleton within this component.
    this.modelProvider =
        DoubleCheck.provider(
            OrganizationChangeBindOrderListModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // Holds CommonContract.Model, created by the module from the cached model above.
    this.contractModelProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderListModelFactory.create(
                builder.module, modelProvider));

    // Holds CommonContract.View, created by the module with no other inputs.
    this.viewProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderListViewFactory.create(
                builder.module));

    // These wrappers are not cached, so each get() returns whatever the AppComponent gives at that
    // moment, after a null check.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter takes six providers. Being cached, it is the same object for every activity
    // injected through this component.
    this.presenterProvider =
        DoubleCheck.provider(
            OrganizationChangeBindOrderListPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Called from the activity to receive its dependencies. It delegates to injectActivity and
   * discards the returned activity.
   */
  @Override
  public void inject(OrganizationChangeBindOrderListActivity activity) {
    injectActivity(activity);
  }

  /**
   * On the first call this constructs the presenter. It then sets the presenter on the activity
   * through the base activity's mPresenter members injector.
   */
  private OrganizationChangeBindOrderListActivity injectActivity(
      OrganizationChangeBindOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Presents AppComponent.appManager() as a Provider. If the component returns null, provide()
   * throws NullPointerException with this message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    public AppManager provide() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader on each get() without caching, using the same null check.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provide();
    }

    public ImageLoader provide() {
      ImageLoader provided = appComponent.imageLoader();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the component's RxErrorHandler to the presenter factory once the null check passes.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One wrapper instance serves two consumers, the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory. It is re-read from the AppComponent and checked each
   * time.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      Gson provided = appComponent.gson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same checked pass-through, here for repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provide();
    }

    public IRepositoryManager provide() {
      IRepositoryManager provided = appComponent.repositoryManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Stores the two required inputs until build(). The setters can run in either order, and
   * repeating one overwrites the earlier value.
   */
  public static final class Builder {
    private OrganizationChangeBindOrderListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Tests the module first and then the AppComponent, throwing IllegalStateException with the
     * missing type's canonical name.
     */
    public OrganizationChangeBindOrderListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationChangeBindOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationChangeBindOrderListComponent(this);
    }

    /**
     * A null argument fails right here with NullPointerException; otherwise the builder is
     * returned so calls can be chained.
     */
    public Builder setModule(OrganizationChangeBindOrderListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    /**
     * Applies the same immediate null rejection. This AppComponent is the only source for the
     * framework services the wrappers supply.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
