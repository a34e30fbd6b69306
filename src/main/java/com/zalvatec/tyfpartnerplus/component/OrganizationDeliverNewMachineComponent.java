/*
 * Builds the object graph for OrganizationDeliverNewMachineActivity from an
 * OrganizationDeliverNewMachineModule and an AppComponent collected by the Builder. initialize
 * creates providers from AppComponent services and layers the model, the ExpressContract model,
 * the view and the presenter on them. It also prepares a separate RxPermissions provider drawn
 * from the module. The injection method hands the activity first the presenter and then the
 * RxPermissions object, both memoized per component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.OrganizationDeliverNewMachineModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationDeliverNewMachineModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationDeliverNewMachineRxPermissionsModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationDeliverNewMachineModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationDeliverNewMachineModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationDeliverNewMachineModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationDeliverNewMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationDeliverNewMachinePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationDeliverNewMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationDeliverNewMachineActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationDeliverNewMachineComponent implements OrganizationDeliverNewMachineActivityComponent {
  private Provider<ExpressContract.View> view;

  private Provider<OrganizationDeliverNewMachineModel> model;

  private Provider<OrganizationDeliverNewMachinePresenter> presenter;

  /**
   * The one dependency beyond the presenter that the activity receives. It comes from the module
   * and is independent of the presenter chain.
   */
  private Provider<RxPermissions> rxPermissions;

  private OrganizationDeliverNewMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field assignments follow dependency order. A factory given a provider field before that field
   * is set would receive null, so model precedes contractModel, which precedes the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The repository manager reaches the model through a method reference on appComponent, not
    // through repositoryManagerProvider. Gson and application come from the nested providers
    // assigned just above.
    this.model =
        DoubleCheck.provider(
            OrganizationDeliverNewMachineModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // Converts the concrete model, via the module, into the ExpressContract.Model type that the
    // presenter factory accepts.
    this.contractModel =
        DoubleCheck.provider(
            OrganizationDeliverNewMachineModule_ProvideModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(
            OrganizationDeliverNewMachineModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The presenter factory receives the contract model, view, error handler, application, image
    // loader and app manager providers in that order.
    this.presenter =
        DoubleCheck.provider(
            OrganizationDeliverNewMachinePresenterFactory.create(
                contractModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Placed last because it depends only on the module. DoubleCheck makes the activity receive
    // one RxPermissions instance per component however often it is injected.
    this.rxPermissions =
        DoubleCheck.provider(OrganizationDeliverNewMachineRxPermissionsModule.create(builder.module));
  }

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ExpressContract.Model> contractModel;

  private Provider<Gson> gsonProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  @Override
  public void inject(OrganizationDeliverNewMachineActivity organizationDeliverNewMachineActivity) {
    injectOrganizationDeliverNewMachineActivity(organizationDeliverNewMachineActivity);
  }

  /**
   * The presenter is assigned before RxPermissions. Both values come from memoized providers, so
   * repeated injections reuse the same two objects.
   */
  private OrganizationDeliverNewMachineActivity injectOrganizationDeliverNewMachineActivity(OrganizationDeliverNewMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    OrganizationDeliverNewMachineActivityInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationDeliverNewMachineModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first. If both inputs are missing, the IllegalStateException names
     * OrganizationDeliverNewMachineModule followed by " must be set".
     */
    public OrganizationDeliverNewMachineActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationDeliverNewMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrganizationDeliverNewMachineComponent(this);
    }

    /**
     * The same module feeds the view, the contract model and RxPermissions. Replacing it before
     * build changes all three.
     */
    public Builder setModule(OrganizationDeliverNewMachineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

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

  /**
   * Fetches RxErrorHandler from appComponent on each get() and throws NullPointerException with
   * the given message if none is returned.
   */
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

  /**
   * Delegates to appComponent.imageLoader() and applies the same null check as the other nested
   * providers.
   */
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
   * The last of the AppComponent adapters. Its result goes only to the presenter factory.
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
