/*
 * Supplies the purchase order info activity with its presenter through Dagger. Builder requires
 * the module and the AppComponent, and initialize sets up memoized model and view providers, then
 * stores the AppComponent. On each inject, createPresenter calls the presenter's constructor
 * directly with Model, View and four AppComponent objects, without a presenter factory or members
 * injector. The three nested providers wrap AppComponent getters and serve only the model factory.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderInfoModule;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderInfoModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ActivitysPurchaseOrderInfoModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderInfoModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderInfoModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysPurchaseOrderInfoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

@SuppressWarnings("unchecked")
public final class DaggerPurchaseOrderInfoComponent implements PurchaseOrderInfoComponent {
  /**
   * Set at the end of initialize and read by createPresenter on every inject.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Memoized by DoubleCheck, so one ActivitysPurchaseOrderInfoModel is built per component and
   * reused.
   */
  private Provider<ActivitysPurchaseOrderInfoModel> orderInfoModelProvider;

  /**
   * Holds ActivitysPurchaseOrderInfoContract.Model and comes from ProvideModelFactory.
   */
  private Provider<ActivitysPurchaseOrderInfoContract.Model> modelProvider;

  /**
   * Holds View and comes from ProvideViewFactory using builder.module alone.
   */
  private Provider<ActivitysPurchaseOrderInfoContract.View> viewProvider;

  /**
   * Only the order info model factory reads this provider and the two after it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Only Builder.build calls this, once both inputs are known to be non-null.
   */
  private DaggerPurchaseOrderInfoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set the module and the app component on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on every call. The argument order is model, view, then rxErrorHandler(), application(), imageLoader(),
   * appManager() of the app component; a null from any of these throws NullPointerException.
   */
  private ActivitysPurchaseOrderInfoPresenter createPresenter() {
    // Model and view are memoized and shared across presenters; the four app-wide objects are
    // looked up again on each call.
    return new ActivitysPurchaseOrderInfoPresenter(
        modelProvider.get(),
        viewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Providers are assigned before the factories that capture them; otherwise null would be passed.
   * No model or view exists until the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.orderInfoModelProvider =
        DoubleCheck.provider(
            ActivitysPurchaseOrderInfoModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs orderInfoModelProvider already assigned, since it receives that provider here.
    this.modelProvider =
        DoubleCheck.provider(
            ActivitysPurchaseOrderInfoModule_ProvideModelFactory.create(
                builder.module, orderInfoModelProvider));
    // Its only input is builder.module.
    this.viewProvider =
        DoubleCheck.provider(ActivitysPurchaseOrderInfoModule_ProvideViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  /**
   * Each call builds a separate presenter, so injecting the same activity twice replaces its
   * presenter.
   */
  @Override
  public void inject(ActivitysPurchaseOrderInfoActivity activity) {
    injectActivitysPurchaseOrderInfoActivity(activity);
  }

  /**
   * Passes the newly created presenter with the activity to BaseActivity_MembersInjector.injectMPresenter.
   */
  private ActivitysPurchaseOrderInfoActivity injectActivitysPurchaseOrderInfoActivity(ActivitysPurchaseOrderInfoActivity instance) {
    // If building the presenter throws, injectMPresenter is never reached and the activity keeps
    // its previous presenter value.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Both inputs are required; each setter throws NullPointerException on null.
   */
  public static final class Builder {
    private ActivitysPurchaseOrderInfoModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent. A missing input throws IllegalStateException
     * naming its class.
     */
    public PurchaseOrderInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivitysPurchaseOrderInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseOrderInfoComponent(this);
    }

    /**
     * Overwrites any earlier module and returns the builder for chaining.
     */
    public Builder setModule(ActivitysPurchaseOrderInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Overwrites any earlier app component; null is rejected immediately.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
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
   * Forwards to appComponent.gson() on each get(), throwing NullPointerException on null. Its sole
   * reader is the memoized model factory.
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
   * Forwards to appComponent.application() for the model factory only. The presenter gets
   * Application directly from appComponent.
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
