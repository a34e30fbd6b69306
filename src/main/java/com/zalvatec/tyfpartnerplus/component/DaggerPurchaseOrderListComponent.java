/*
 * Injects a presenter into the purchase order list fragment using Dagger. Builder takes the list
 * module and the AppComponent, and initialize links three nested providers to a memoized list
 * model, then to memoized contract Model and View providers, and keeps the AppComponent. Each
 * inject calls createPresenter, which constructs a new presenter from Model, View and four objects
 * read straight from AppComponent. The presenter is stored on the fragment through the fragment
 * base class's members injector. Model and view are created once per component and shared by every
 * presenter it builds.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderListModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysPurchaseOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Component for ActivitysPurchaseOrderListFragment. It differs from the activity components in
 * handing the presenter to BaseFragment_MembersInjector.injectMPresenter instead of b.a.
 */
@SuppressWarnings("unchecked")
public final class DaggerPurchaseOrderListComponent implements ActivitysPurchaseOrderListFragmentComponent {
  /**
   * Stored last in initialize and read on each inject by createPresenter.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * DoubleCheck keeps the first list model built, so its repository manager, Gson and Application
   * inputs are looked up only once.
   */
  private Provider<ActivitysPurchaseOrderListModel> orderListModelProvider;

  /**
   * Memoized contract Model. It is built by the module from orderListModelProvider and is shared
   * by all presenters of this component.
   */
  private Provider<PurchaseOrderListContract.Model> modelProvider;

  /**
   * Holds PurchaseOrderListContract.View and is built from builder.module only.
   */
  private Provider<PurchaseOrderListContract.View> viewProvider;

  /**
   * This provider and the next two serve only the list model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Invoked only by Builder.build after both null checks pass.
   */
  private DaggerPurchaseOrderListComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Chain setModule and setAppComponent on the returned builder, then build.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Constructs a new presenter on every call, so injecting the same fragment twice replaces its
   * presenter. A null from rxErrorHandler(), application(), imageLoader() or appManager() throws NullPointerException.
   */
  private ActivitysPurchaseOrderListPresenter createPresenter() {
    // Argument order follows the constructor: model, view, error handler, application, image
    // loader, app manager. The four app-wide objects are read from appComponent again on every
    // call.
    return new ActivitysPurchaseOrderListPresenter(
        modelProvider.get(),
        viewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The order matters: each provider is stored before any factory captures it, or the factory
   * would hold null. Actual objects are created lazily on the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.orderListModelProvider =
        DoubleCheck.provider(
            ActivitysPurchaseOrderListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes builder.module and the memoized list model, so it must come after
    // orderListModelProvider.
    this.modelProvider =
        DoubleCheck.provider(
            ActivitysPurchaseOrderListModule_ProvideModelFactory.create(
                builder.module, orderListModelProvider));
    // Built from builder.module alone, with no AppComponent dependency.
    this.viewProvider =
        DoubleCheck.provider(ActivitysPurchaseOrderListModule_ProvideViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  /**
   * The first call creates the model and view; every call creates a new presenter.
   */
  @Override
  public void inject(ActivitysPurchaseOrderListFragment activitysPurchaseOrderListFragment) {
    injectActivitysPurchaseOrderListFragment(activitysPurchaseOrderListFragment);
  }

  /**
   * Passes a fresh presenter and the fragment to BaseFragment_MembersInjector.injectMPresenter.
   */
  private ActivitysPurchaseOrderListFragment injectActivitysPurchaseOrderListFragment(ActivitysPurchaseOrderListFragment instance) {
    // The presenter is built before injectMPresenter runs, so a NullPointerException from the app
    // component leaves the fragment's presenter unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Holds the module and the app component until build; each setter throws NullPointerException on
   * null.
   */
  public static final class Builder {
    private ActivitysPurchaseOrderListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first. Whichever input is missing is named in the
     * IllegalStateException.
     */
    public ActivitysPurchaseOrderListFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivitysPurchaseOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseOrderListComponent(this);
    }

    /**
     * A repeat call replaces the module. Returns this for chaining.
     */
    public Builder setModule(ActivitysPurchaseOrderListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null immediately, and a repeat call replaces the stored app component.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() anew on each get(). A null result throws NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The AppComponent reference given by initialize, the same one passed to the Gson and
     * Application providers.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public  com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() on each get() with a null check. Only the list model factory reads
   * it.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public  Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.application() for the list model factory. The presenter reads
   * application() from appComponent directly.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public  Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
