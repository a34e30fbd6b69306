/*
 * Connects NotificationListFragment to a NotificationListFragmentPresenter by linking providers
 * from the shared AppComponent and a NotificationListFragmentModule. The Builder requires both
 * inputs, and initialize() assembles the chain from framework services, through the concrete model
 * and the module's FullBillContract model and view, to the presenter. The model, contract model,
 * view and presenter sit behind DoubleCheck, so each is created lazily once per component and then
 * reused. inject() pulls the presenter and stores it in the fragment, so every fragment injected
 * by the same component shares that presenter.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.NotificationListFragmentModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListFragmentModel;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListFragmentModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListFragmentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListFragmentPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.NotificationListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNotificationListFragmentComponent implements NotificationListFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the concrete fragment model. The contract-model provider is built on top of this
   * provider, so both end up backed by one model object.
   */
  private Provider<NotificationListFragmentModel> modelProvider;

  private Provider<FullBillContract.FullBillModel> contractModelProvider;

  private Provider<FullBillContract.FullBillView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * This provider is read only by injectFragment. Its first get() builds the presenter, and later
   * calls return the cached instance.
   */
  private Provider<NotificationListFragmentPresenter> presenterProvider;

  /**
   * The constructor is reachable only through Builder.build(), which guarantees that module and
   * appComponent are non-null before initialize() reads them.
   */
  private DaggerNotificationListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements run in dependency order, because each factory captures the provider references
   * present when create() is called. Moving presenterProvider above any of its six inputs would
   * pass it null providers. Nothing is constructed yet; DoubleCheck waits for the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapping the factory in DoubleCheck gives a lazy, thread-safe single model per component
    // instance.
    this.modelProvider =
        DoubleCheck.provider(
            NotificationListFragmentModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // Holds FullBillModel from the contract, produced by the module using the cached model above.
    this.contractModelProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.NotificationListFragmentModelFactory.create(
                builder.module, modelProvider));

    // Holds the FullBillView supplied by the module, which needs no other input. It is cached like
    // the model, so this component hands out one view object.
    this.viewProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.NotificationListFragmentViewFactory.create(
                builder.module));

    // These wrappers are not cached. Each get() asks the AppComponent again and null-checks the
    // result.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // All six providers feed the presenter factory. Because the result is cached, injecting two
    // fragments from one component gives both the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            NotificationListFragmentPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Called by the fragment to receive its dependencies. It forwards to injectFragment and drops
   * that method's return value.
   */
  @Override
  public void inject(NotificationListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Obtains the presenter, constructing it on the first call, and assigns it to the fragment
   * through the base fragment's mPresenter members injector.
   */
  private NotificationListFragment injectFragment(NotificationListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Exposes AppComponent.appManager() as a Provider. provide() throws NullPointerException with
   * the stated message when the component returns null.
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
   * Passes the image loader through on every get() without caching it, and applies the same null
   * check.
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
   * Gives the presenter factory the component's RxErrorHandler, with a null check.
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
   * One instance of this wrapper serves both the model factory and the presenter factory.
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
   * Supplies Gson to the model factory only, checking it for null on each request.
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
   * Wraps repositoryManager() with the same non-null requirement as the other wrappers.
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
   * Holds the module and AppComponent until build(). Setters may be called in any order, and
   * repeating a call overwrites the earlier value.
   */
  public static final class Builder {
    private NotificationListFragmentModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming whichever
     * is missing first.
     */
    public NotificationListFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(NotificationListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationListFragmentComponent(this);
    }

    /**
     * A null module fails here with NullPointerException instead of surfacing later in build().
     * Returns this so calls can be chained.
     */
    public Builder setModule(NotificationListFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    /**
     * Applies the same immediate null rejection. Every framework wrapper in this class reads from
     * the AppComponent set here.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
