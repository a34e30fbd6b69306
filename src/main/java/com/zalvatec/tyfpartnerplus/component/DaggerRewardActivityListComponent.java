/*
 * Builds the objects that give a RewardActivitysListFragment its presenter. A Builder takes a
 * RewardActivitysListModule and an AppComponent. Initialize memoizes the model and the view with
 * DoubleCheck and keeps the AppComponent for later. Unlike the activity components here, there is
 * no presenter provider: createPresenter builds a new presenter on every inject call, reusing the
 * shared model and view but reading the error handler, application, image loader and app manager
 * straight from the AppComponent each time.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ActivityModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.di.RewardActivitysListModule;
import com.zalvatec.tyfpartnerplus.di.RewardActivitysListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RewardActivitysListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.RewardActivitysListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RewardActivityListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RewardActivitysListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过 Dagger 将 {@link RewardActivitysListModule} 中所提供的对象注入到指定的 {@link RewardActivitysListFragment} 中
 */
public final class DaggerRewardActivityListComponent implements RewardActivitysListFragmentComponent {
  /**
   * Stored last in initialize and read only later by createPresenter, so it is set before any
   * inject call can use it.
   */
  private AppComponent appComponent;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized model built from the repository manager, Gson and Application. It is shared by every
   * presenter this component creates.
   */
  private Provider<RewardActivitysListModel> rewardActivitysListModelProvider;

  /**
   * This field holds RewardActivityContract.Model and the next holds
   * RewardActivityContract.View. createPresenter passes them in that order.
   */
  private Provider<RewardActivityContract.Model> modelProvider;

  private Provider<RewardActivityContract.View> viewProvider;

  /**
   * Only Builder.build() reaches this constructor, after both inputs have been null-checked.
   */
  private DaggerRewardActivityListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: every call returns a new presenter. Model and view come from DoubleCheck
   * providers, so two injects receive different presenters that share one model and one view. Each
   * AppComponent accessor is null-checked, and a null throws NullPointerException with the given
   * message.
   */
  private RewardActivityListPresenter createPresenter() {
    return new RewardActivityListPresenter(
        modelProvider.get(),
        viewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Providers are created in dependency order, because each factory keeps the provider objects it
   * is given. The model provider must exist before the module wraps it as the contract Model.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.rewardActivitysListModelProvider =
        DoubleCheck.provider(
            RewardActivitysListModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            RewardActivitysListPresenterFactory.create(
                builder.rewardActivitysListModule, rewardActivitysListModelProvider));
    // The view factory is built from the same RewardActivitysListModule and memoized, so every
    // presenter from this component gets the same View.
    this.viewProvider =
        DoubleCheck.provider(
                ActivityModule_ProvideViewFactory.create(builder.rewardActivitysListModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RewardActivitysListFragment fragment) {
    // Each call runs createPresenter, so calling inject twice gives the fragment a different
    // presenter object the second time.
    injectRewardActivitysListFragment(fragment);
  }

  private RewardActivitysListFragment injectRewardActivitysListFragment(
      RewardActivitysListFragment instance) {
    // The fragment base injector receives the newly built presenter. Any null from AppComponent
    // aborts the injection here.
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private RewardActivitysListModule rewardActivitysListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, throwing IllegalStateException that names
     * the first one missing.
     */
    public RewardActivitysListFragmentComponent build() {
      if (rewardActivitysListModule == null) {
        throw new IllegalStateException(
            RewardActivitysListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardActivityListComponent(this);
    }

    public Builder rewardActivitysListModule(RewardActivitysListModule rewardActivitysListModule) {
      // Null is rejected right away with NullPointerException.
      this.rewardActivitysListModule = Preconditions.checkNotNull(rewardActivitysListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-reads AppComponent.repositoryManager() on every get() and throws NullPointerException on
   * null. The Gson and Application adapters below work the same way.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory. The presenter instead reads application() from the stored
   * AppComponent directly.
   */
  private static class ApplicationProvider implements Provider<android.app.Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      return Preconditions.checkNotNull(
          this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
