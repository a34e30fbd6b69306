/*
 * Supplies OrganizationChangeMachineOrderListActivity with a presenter assembled from AppComponent
 * services and an OrganizationChangeMachineOrderListModule. Builder.build checks that both inputs
 * are set, and the private constructor immediately runs initialize to wire the providers in
 * dependency order. inject then assigns the presenter through BaseActivity_MembersInjector. Model,
 * contract model, view and presenter are DoubleCheck-wrapped, so they are shared by all injections
 * made through one component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeMachineOrderListModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeMachineOrderListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeMachineOrderListModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeMachineOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeMachineOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeMachineOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeMachineOrderListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeMachineOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationChangeMachineOrderListComponent implements OrganizationChangeMachineOrderListActivityComponent {
  /**
   * The module supplies the view, and DoubleCheck keeps the first result. The presenter therefore
   * always talks to the view that existed when it was first requested from this component.
   */
  private Provider<DetailContract.View> view;

  private Provider<OrganizationChangeMachineOrderListModel> model;

  private Provider<OrganizationChangeMachineOrderListPresenter> presenter;

  private OrganizationChangeMachineOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gson and Application providers must be assigned before the model factory call below. Passing
   * them earlier would hand that factory null fields.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The repository manager comes from a method reference to appComponent.repositoryManager()
    // rather than from repositoryManagerProvider.
    this.model =
        DoubleCheck.provider(
            OrganizationChangeMachineOrderListModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // The module's ProvideModel factory takes the memoized concrete model and yields it as
    // DetailContract.Model. It runs after the model is assigned, otherwise it would capture null.
    this.contractModel =
        DoubleCheck.provider(
            OrganizationChangeMachineOrderListModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(
            OrganizationChangeMachineOrderListModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The presenter factory needs the contract model and the view, so it must follow both
    // assignments above. It is wrapped so that the presenter is created once per component.
    this.presenter =
        DoubleCheck.provider(
            OrganizationChangeMachineOrderListPresenterFactory.create(
                contractModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Holds the model as the presenter sees it, through the DetailContract interface rather than the
   * concrete class.
   */
  private Provider<DetailContract.Model> contractModel;

  private Provider<Gson> gsonProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  @Override
  public void inject(OrganizationChangeMachineOrderListActivity OrganizationChangeMachineOrderListActivity) {
    injectOrganizationChangeMachineOrderListActivity(OrganizationChangeMachineOrderListActivity);
  }

  /**
   * Passing presenter.get() here forces the presenter to exist. Injecting two activities from one
   * component gives both the same presenter object.
   */
  private OrganizationChangeMachineOrderListActivity injectOrganizationChangeMachineOrderListActivity(OrganizationChangeMachineOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationChangeMachineOrderListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects an incomplete builder. With neither input set, the module check fails first, so the
     * message names OrganizationChangeMachineOrderListModule.
     */
    public OrganizationChangeMachineOrderListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationChangeMachineOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrganizationChangeMachineOrderListComponent(this);
    }

    public Builder setModule(OrganizationChangeMachineOrderListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null fails immediately via checkNotNull with NullPointerException, before build is ever
     * reached.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps appComponent so that null from repositoryManager() surfaces as NullPointerException with
   * the given message, not later.
   */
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
   * One instance is shared by the model factory and the presenter factory. Each get() asks
   * appComponent.application() again.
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
   * Feeds AppManager to the presenter factory. A null result from appComponent.appManager() throws
   * inside get().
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
