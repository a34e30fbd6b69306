/*
 * Injects a presenter into OrganizationInOutOrderListFragment. The presenter is built from
 * AppComponent services and an OrganizationInOutOrderListModule that must both be set on the
 * Builder before build. The constructor delegates to initialize, which assigns providers so that
 * each factory receives already-created dependencies. The model, the OrganizationOrderContract
 * model, the view and the presenter are DoubleCheck-memoized, so a single component keeps one of
 * each.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutOrderListModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutOrderListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutOrderListModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutOrderListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationInOutOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationInOutOrderListComponent implements OrganizationInOutOrderListFragmentComponent {
  /**
   * The view comes from the module's ProvideView factory. DoubleCheck stores the first result for
   * the life of the component.
   */
  private Provider<OrganizationOrderContract.View> view;

  private Provider<OrganizationInOutOrderListModel> model;

  private Provider<OrganizationInOutOrderListPresenter> presenter;

  private OrganizationInOutOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant. Factories take the provider fields by value when called, so the gson,
   * application, model, contractModel and view providers must all be assigned before the presenter
   * line uses them.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // repositoryManager is passed as a method reference on appComponent. The model factory
    // therefore calls appComponent.repositoryManager() itself, without going through
    // repositoryManagerProvider.
    this.model =
        DoubleCheck.provider(
            OrganizationInOutOrderListModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // The module turns the memoized concrete model into an OrganizationOrderContract.Model for the
    // presenter.
    this.contractModel =
        DoubleCheck.provider(
            OrganizationInOutOrderListModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(
            OrganizationInOutOrderListModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Six providers go to the presenter factory in this fixed order. applicationProvider is reused
    // from the model step.
    this.presenter =
        DoubleCheck.provider(
            OrganizationInOutOrderListPresenterFactory.create(
                contractModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The contract-typed view of the model, which is what the presenter factory receives.
   */
  private Provider<OrganizationOrderContract.Model> contractModel;

  private Provider<Gson> gsonProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  @Override
  public void inject(OrganizationInOutOrderListFragment OrganizationInOutOrderListFragment) {
    injectOrganizationInOutOrderListFragment(OrganizationInOutOrderListFragment);
  }

  /**
   * Sets the fragment's presenter through BaseFragment_MembersInjector. The first call creates the
   * presenter, and later calls reuse it.
   */
  private OrganizationInOutOrderListFragment injectOrganizationInOutOrderListFragment(OrganizationInOutOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationInOutOrderListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent is reported here as IllegalStateException, not at setter
     * time. Each successful call returns a fresh component.
     */
    public OrganizationInOutOrderListFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationInOutOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrganizationInOutOrderListComponent(this);
    }

    public Builder setModule(OrganizationInOutOrderListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkNotNull makes a null AppComponent fail immediately with NullPointerException.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return createRepositoryManager();
    }
    
    public IRepositoryManager createRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() delegates to createGson, which calls appComponent.gson() afresh and rejects null with
   * NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return createGson();
    }
    
    public Gson createGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return createRxErrorHandler();
    }
    
    public RxErrorHandler createRxErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model factory and the presenter factory, and asks appComponent.application()
   * on each get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return createApplication();
    }
    
    public Application createApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return createImageLoader();
    }
    
    public ImageLoader createImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.appManager() for the presenter factory. A null result throws
   * NullPointerException inside get().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return createAppManager();
    }
    
    public AppManager createAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
