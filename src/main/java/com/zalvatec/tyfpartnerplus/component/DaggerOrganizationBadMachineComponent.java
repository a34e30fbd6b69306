/*
 * Builds the dependency chain for OrganizationBadMachineActivity and injects the resulting
 * presenter into it. The Builder takes an OrganizationBadMachineModule plus the shared
 * AppComponent and verifies both before the component exists. initialize() links the
 * AppComponent's services into the concrete model, the module's PageListContract model and view,
 * and finally the presenter. Those four are cached with DoubleCheck, so each is built on first use
 * and then reused by this component. The presenter is created lazily inside inject(), which stores
 * it in the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.OrganizationBadMachineModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationBadMachineModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationBadMachineModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationBadMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationBadMachinePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationBadMachineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrganizationBadMachineComponent
    implements OrganizationBadMachineActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Stores the cached concrete model. The module's contract-model factory is created from this
   * provider, so one model instance stands behind PageListContract.Model.
   */
  private Provider<OrganizationBadMachineModel> modelProvider;

  private Provider<PageListContract.Model> contractModelProvider;

  private Provider<PageListContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The final link of the chain. The first get() from injectActivity instantiates the presenter,
   * and subsequent calls return the same object.
   */
  private Provider<OrganizationBadMachinePresenter> presenterProvider;

  /**
   * Only Builder.build() calls this constructor, after confirming that neither required input is
   * null.
   */
  private DaggerOrganizationBadMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that take them, because create() stores
   * whatever references the fields hold at that moment. modelProvider therefore precedes the
   * contract model, and the presenter comes last. No object graph is built here; DoubleCheck
   * postpones that to the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck yields one lazily created, thread-safe model per component.
    this.modelProvider =
        DoubleCheck.provider(
            OrganizationBadMachineModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // Typed as PageListContract.Model, built by the module from the cached model above.
    this.contractModelProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.OrganizationBadMachineModelFactory.create(
                builder.module, modelProvider));

    // Typed as PageListContract.View and taken from the module alone.
    this.viewProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.OrganizationBadMachineViewFactory.create(
                builder.module));

    // Each of these wrappers queries the AppComponent afresh on every get() and fails with
    // NullPointerException on a null result.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Combines six providers into the presenter. Caching it means a second inject() on this
    // component reuses the presenter built for the first.
    this.presenterProvider =
        DoubleCheck.provider(
            OrganizationBadMachinePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Invoked by the activity to receive its presenter. It delegates to injectActivity and ignores
   * the returned activity.
   */
  @Override
  public void inject(OrganizationBadMachineActivity activity) {
    injectActivity(activity);
  }

  /**
   * Triggers the presenter's creation on the first call and sets it on the activity through the
   * base activity's mPresenter members injector.
   */
  private OrganizationBadMachineActivity injectActivity(OrganizationBadMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Turns AppComponent.appManager() into a Provider. A null from the component produces a
   * NullPointerException carrying the message shown.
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
   * Forwards the image loader on every request with no caching, using the same null check.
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
   * Hands the component's RxErrorHandler to the presenter factory after checking it is not null.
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
   * Shared between the model factory and the presenter factory, so both get the Application
   * through one wrapper object.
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
   * Gson flows only into the model factory; each get() re-reads and checks it.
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
   * The same null-checked pass-through, applied to repositoryManager().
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
   * Accumulates the module and AppComponent. Either setter may come first, and repeating one
   * replaces the earlier value.
   */
  public static final class Builder {
    private OrganizationBadMachineModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input, testing the module first, so a
     * builder lacking both reports the module.
     */
    public OrganizationBadMachineActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationBadMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationBadMachineComponent(this);
    }

    /**
     * Rejects null with NullPointerException at the call itself, then returns the builder so calls
     * can be chained.
     */
    public Builder setModule(OrganizationBadMachineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    /**
     * Enforces the same non-null rule. The AppComponent set here backs every framework wrapper
     * above.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
