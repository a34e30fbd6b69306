/*
 * Builds the object graph behind FullBillActivity. The Builder requires a FullBillModule and an
 * AppComponent. initialize turns AppComponent's shared services into providers, and from them
 * builds a cached FullBillModel, the module's contract model and view, and a FullBillPresenter.
 * inject then places that presenter into the activity. Wrapping the model, contract model, view
 * and presenter providers in DoubleCheck means each is made once per component instance, while the
 * adapter providers read AppComponent afresh each time they are asked.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.FullBillModule;
import com.zalvatec.tyfpartnerplus.di.FullBillModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.FullBillModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.FullBillModel;
import com.zalvatec.tyfpartnerplus.mvp.model.FullBillModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.FullBillPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.FullBillPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FullBillActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All cached objects live in this instance's fields, so their lifetime matches however long the
 * caller keeps the component.
 */
public final class DaggerFullBillComponent implements FullBillActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Feeds FullBillModule_ProvideModelFactory; the contract-typed model is obtained only through
   * this provider.
   */
  private Provider<FullBillModel> fullBillModelProvider;

  private Provider<FullBillContract.Model> contractModelProvider;

  private Provider<FullBillContract.View> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Because DoubleCheck caches it, injecting two activities with one component would give both the
   * same FullBillPresenter.
   */
  private Provider<FullBillPresenter> presenterProvider;

  private DaggerFullBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder fields are non-null here because build() checked them; the order of assignments
   * matters because create captures each provider field's value at the moment it is called.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The three adapters passed here only hold AppComponent, and DoubleCheck runs the factory on
    // the first get() and returns the stored model afterwards.
    this.fullBillModelProvider =
        dagger.internal.DoubleCheck.provider(
            FullBillModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Must follow the model provider assignment above; placed earlier, it would pass the
    // still-null field to the factory.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(FullBillModule_ProvideModelFactory.create(builder.fullBillModule, fullBillModelProvider));

    // The view comes from FullBillModule alone, with no AppComponent input, and is cached like the
    // model.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(FullBillModule_ProvideViewFactory.create(builder.fullBillModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Final step: the presenter factory takes the contract model and view plus four AppComponent
    // adapters, one of which, applicationProvider, is also used by the model factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FullBillPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The only member injection done is the single injectMPresenter call inside injectActivity.
   */
  @Override
  public void inject(FullBillActivity activity) {
    injectActivity(activity);
  }

  /**
   * Requests a presenter from presenterProvider on each call and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter. The returned instance goes unused by inject.
   */
  private FullBillActivity injectActivity(FullBillActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FullBillModule fullBillModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required input is missing, checked module
     * first, so a half-configured builder never reaches initialize.
     */
    public FullBillActivityComponent build() {
      if (fullBillModule == null) {
        throw new IllegalStateException(FullBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullBillComponent(this);
    }

    public Builder fullBillModule(FullBillModule fullBillModule) {
      // Rejects null at once with NullPointerException; a later call overwrites the stored module.
      this.fullBillModule = Preconditions.checkNotNull(fullBillModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through adapter: get() calls appComponent.repositoryManager() each time and keeps
   * nothing.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message at the point the
      // model factory asks for it.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null rule as the other adapters; this Application value reaches both the model
      // factory and the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Last adapter, serving the presenter factory; it also turns a null AppManager into a
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
