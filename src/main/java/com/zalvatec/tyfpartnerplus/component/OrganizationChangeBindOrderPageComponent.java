/*
 * Connects an OrganizationChangeBindOrderPageFragment to its presenter by building a chain of
 * providers once, when the component is constructed. The Builder collects a module and an
 * AppComponent and refuses to build without both. initialize turns AppComponent services into
 * providers and then stacks the model, the contract model, the view and the presenter on top of
 * them. Each of those four is wrapped in DoubleCheck, so one component creates each at most once.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderPageModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeMachineDetailModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationChangeBindOrderPageComponent implements OrganizationChangeBindOrderPageFragmentComponent {
  private Provider<UnbindDetailContract.View> view;

  private Provider<OrganizationChangeBindOrderPageModel> model;

  /**
   * Read by each injection. Because this is a DoubleCheck provider, its first get() builds the
   * presenter and later calls return that same object.
   */
  private Provider<OrganizationChangeBindOrderPagePresenter> presenter;

  private OrganizationChangeBindOrderPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory receives the provider fields as they stand at the
   * moment it is called, so a field that is still unassigned would be passed as null. That is why
   * gson and application come before the model, the model before contractModel, and contractModel
   * and view before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The repository manager is supplied as a method reference on appComponent. The model factory
    // therefore reaches appComponent.repositoryManager() directly, not through
    // repositoryManagerProvider.
    this.model =
        DoubleCheck.provider(
            OrganizationChangeBindOrderPageModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // The full package name is needed because the imported mvp.model factory has the same simple
    // name. This factory combines the module with the concrete model to produce the
    // UnbindDetailContract.Model the presenter takes.
    this.contractModel =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderPageModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(
            OrganizationChangeMachineDetailModule_ProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The six providers go in a fixed order: contract model, view, error handler, application,
    // image loader, app manager. applicationProvider is the same instance the model received.
    this.presenter =
        DoubleCheck.provider(
            OrganizationChangeBindOrderPagePresenterFactory.create(
                contractModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UnbindDetailContract.Model> contractModel;

  private Provider<Gson> gsonProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  @Override
  public void inject(OrganizationChangeBindOrderPageFragment OrganizationChangeBindOrderPageFragment) {
    injectOrganizationChangeBindOrderPageFragment(OrganizationChangeBindOrderPageFragment);
  }

  /**
   * The first presenter.get() triggers the presenter factory. Any later inject, even into a
   * different fragment, receives the identical presenter.
   */
  private OrganizationChangeBindOrderPageFragment injectOrganizationChangeBindOrderPageFragment(OrganizationChangeBindOrderPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationChangeBindOrderPageModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run only here, so the setters may be called in any order. For example,
     * builder().setModule(m).build() throws IllegalStateException with AppComponent's canonical
     * name followed by " must be set". Each successful build yields a separate component with its
     * own memoized objects.
     */
    public OrganizationChangeBindOrderPageFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationChangeBindOrderPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrganizationChangeBindOrderPageComponent(this);
    }

    /**
     * A null module fails at once with NullPointerException from checkNotNull. Calling the setter
     * again replaces the earlier module.
     */
    public Builder setModule(OrganizationChangeBindOrderPageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to Provider. get() asks appComponent again on each
   * call and throws NullPointerException with the given message if it returns null. The other
   * nested providers repeat this pattern for their own AppComponent method.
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
