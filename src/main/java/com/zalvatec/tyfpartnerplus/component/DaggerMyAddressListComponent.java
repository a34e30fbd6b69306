/*
 * Connects MyAddressListActivity to its presenter. A Builder gathers a MyAddressListModule and the
 * AppComponent, and build() refuses to go on without both; initialize then links app services to
 * the model, the model and module to an AddressContract model and view, and those to the
 * presenter. The nested Provider classes pass each get() through to an AppComponent method and
 * reject a null result. Model, contract model, view and presenter are wrapped in DoubleCheck, so
 * each is created on first get() and reused while this component lives.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.di.MyAddressListContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyAddressListModule;
import com.zalvatec.tyfpartnerplus.di.MyAddressListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyAddressListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyAddressListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyAddressListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyAddressListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyAddressListActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor means instances are made only by Builder.build().
 */
public final class DaggerMyAddressListComponent implements MyAddressListActivityComponent {
  /**
   * The adapters below cache nothing; each get() asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model is read only when contractModelProvider is built, which exposes it as
   * AddressContract.AddressModel.
   */
  private Provider<MyAddressListModel> modelProvider;

  private Provider<AddressContract.AddressModel> contractModelProvider;

  private Provider<AddressContract.AddressView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * inject reads only this provider, so its get() is what builds the rest of the chain.
   */
  private Provider<MyAddressListPresenter> presenterProvider;

  /**
   * Wires providers only; objects appear when injectActivity calls presenterProvider.get().
   */
  private DaggerMyAddressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build() has already rejected a missing module or appComponent, so no provider here starts from
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // contractModelProvider below is built from modelProvider, so this assignment must stay first;
    // otherwise the factory is handed a null field.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            MyAddressListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Unlike the other screens, this contract-model factory is imported under its own name, so no
    // package qualifier is needed.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(MyAddressListContractFactory.create(builder.module, modelProvider));

    // Taken from the module alone and memoized, so the presenter always receives one view object.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(MyAddressListViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Assigned last because it needs the contract model, view and three app-level providers; the
    // model factory shares the same applicationProvider.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyAddressListPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyAddressListActivity activity) {
    injectActivity(activity);
  }

  /**
   * A memoized presenter means every activity injected through one component gets the same
   * presenter instance.
   */
  private MyAddressListActivity injectActivity(MyAddressListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs for build(); they can be set in any order.
   */
  public static final class Builder {
    private MyAddressListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input throws IllegalStateException naming its type, so nothing is wired with a
     * gap.
     */
    public MyAddressListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyAddressListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAddressListComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException instead of being kept for build() to
     * find.
     */
    public Builder module(MyAddressListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() as a Provider for the model factory; a null return fails when get()
   * is called, not at construction.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model and presenter factories share this instance and so receive the same application()
   * result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses it; appManager() is called again on every get().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
