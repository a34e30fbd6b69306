/*
 * Wires the gift-package details activity with Dagger and gives it a presenter. initialize builds
 * memoized providers for the model and view and keeps the AppComponent for later. Each inject
 * builds a brand-new presenter: createPresenter passes Model, View and four AppComponent objects
 * to the presenter factory, and injectPresenter then sets those four objects again on the
 * presenter's fields. As a result, each of the four AppComponent getters runs twice per presenter.
 * The three nested providers feed only the model factory.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ActivitysGiftPackageDetailsModule;
import com.zalvatec.tyfpartnerplus.di.ContractModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.di.GiftPackageDetailsContractFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysGiftPackageDetailsModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysGiftPackageDetailsModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysGiftPackageDetailsPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysGiftPackageDetailsPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysGiftPackageDetailsPresenterMembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

@SuppressWarnings("unchecked")
public final class DaggerGiftPackageDetailsComponent implements GiftPackageDetailsComponent {
  /**
   * Assigned as the last step of initialize. It is read only by createPresenter and
   * injectPresenter, which run during inject, after construction has finished.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * DoubleCheck caches the details model, so the repository manager, Gson and Application lookups
   * happen once per component.
   */
  private Provider<ActivitysGiftPackageDetailsModel> giftPackageDetailsModelProvider;

  /**
   * Holds the contract's Model type. It is built from
   * builder.module and the model provider.
   */
  private Provider<GiftPackageContract.Model> modelProvider;

  /**
   * Holds the contract's View type and is built from builder.module alone.
   */
  private Provider<GiftPackageContract.View> viewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Called only from Builder.build after both inputs have passed the null checks.
   */
  private DaggerGiftPackageDetailsComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Chain setModule and setAppComponent on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Builds a new presenter on every call, so each inject gets its own instance. A null from rxErrorHandler(),
   * application(), imageLoader() or appManager() throws NullPointerException with the quoted message.
   */
  private ActivitysGiftPackageDetailsPresenter createPresenter() {
    // Model and view come from memoized providers, so every presenter built by this component
    // shares them. The four app-wide objects, in contrast, are fetched from appComponent on each
    // call.
    return injectPresenter(
        ActivitysGiftPackageDetailsPresenterFactory.createPresenter(
            modelProvider.get(),
            viewProvider.get(),
            Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Each provider is assigned before the factory that captures it, since a later assignment would
   * pass null. The appComponent field is set last, but nothing here reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.giftPackageDetailsModelProvider =
        DoubleCheck.provider(
            ActivitysGiftPackageDetailsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the memoized details model as the contract Model, using the module as the factory's
    // first argument.
    this.modelProvider =
        DoubleCheck.provider(
            GiftPackageDetailsContractFactory.create(
                builder.module, giftPackageDetailsModelProvider));
    // Takes only builder.module; the view needs nothing from the app component.
    this.viewProvider =
        DoubleCheck.provider(ContractModule_ProvideViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  /**
   * Every call produces and injects a new presenter, so repeated injection replaces the activity's
   * presenter.
   */
  @Override
  public void inject(ActivitysGiftPackageDetailsActivity activitysGiftPackageDetailsActivity) {
    injectActivity(activitysGiftPackageDetailsActivity);
  }

  /**
   * Runs after the factory has constructed the presenter. It sets rxErrorHandler, application,
   * imageLoader and appManager in that order. A null at any step throws NullPointerException, and
   * any fields set before it stay set.
   */
  private ActivitysGiftPackageDetailsPresenter injectPresenter(
      ActivitysGiftPackageDetailsPresenter instance) {
    ActivitysGiftPackageDetailsPresenterMembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ActivitysGiftPackageDetailsPresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ActivitysGiftPackageDetailsPresenterMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ActivitysGiftPackageDetailsPresenterMembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Creates a fresh presenter and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
   */
  private ActivitysGiftPackageDetailsActivity injectActivity(ActivitysGiftPackageDetailsActivity instance) {
    // createPresenter is evaluated before injectMPresenter, so an exception while building the
    // presenter leaves the activity without one.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Both setters must be called before build, and each rejects null at once with
   * NullPointerException.
   */
  public static final class Builder {
    private ActivitysGiftPackageDetailsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent. Either one unset throws IllegalStateException
     * naming its class.
     */
    public GiftPackageDetailsComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivitysGiftPackageDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftPackageDetailsComponent(this);
    }

    /**
     * A repeat call overwrites the stored module. Returns this for chaining.
     */
    public Builder setModule(ActivitysGiftPackageDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() again on every get() instead of keeping the result. A null result
   * throws NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Shared reference to the app component, also passed to the other two nested providers.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public  IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() on every get() and throws NullPointerException on null. Only the
   * memoized model factory reads it.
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
   * Returns appComponent.application() for the model factory. The presenter instead reads
   * application() straight from appComponent.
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
