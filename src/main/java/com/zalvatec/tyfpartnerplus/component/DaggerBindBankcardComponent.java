/*
 * Builds and holds the injection graph for BindBankcardAct. A Builder collects an AppComponent and
 * a BindBankcardModule, build() checks that both are set, and initialize() turns them into
 * providers. The app-level services are read from the AppComponent on every request. The model,
 * view and presenter providers are wrapped in DoubleCheck, so each builds its value once per
 * component. inject() then writes the cached presenter into the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.BindBankcardModule;
import com.zalvatec.tyfpartnerplus.di.BindBankcardViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BindBankcardModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BindBankcardPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.BindBankcardPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only Builder.build() can create an instance, since the constructor is private. Each instance
 * keeps its own cached model, view and presenter, so two components never share them.
 */
public final class DaggerBindBankcardComponent implements BindBankcardActComponent {
  private IntegrationManagerProvider integrationManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches, for the life of this component, what the module's model factory returns when given the
   * module and bindBankcardModelFactory.
   */
  private Provider<BankCardOcrContract.Model> modelProvider;

  /**
   * Typed as the contract's View and built from the module alone. It is also cached once per
   * component.
   */
  private Provider<BankCardOcrContract.View> viewProvider;

  /**
   * Stored without its own DoubleCheck wrap. The single cached contract-typed model per component
   * comes from the modelProvider wrap around it.
   */
  private BindBankcardModelFactory bindBankcardModelFactory;

  /**
   * Cached per component. Repeated inject() calls on one component hand out the same presenter,
   * and a new component builds a new one.
   */
  private Provider<BindBankcardPresenter> bindBankcardPresenterProvider;

  private DaggerBindBankcardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider references it is handed, so passing a
   * field that is still null would leave that null inside the factory. The app-level providers are
   * therefore assigned first, then the model, view and presenter in dependency order.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Takes the three app-level providers assigned just above, which is why they must come first.
    this.bindBankcardModelFactory =
        BindBankcardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);

    // Written fully qualified because the simple name BindBankcardModelFactory is already taken by
    // the mvp.model import. This factory combines the module with the model factory.
    this.modelProvider =
        DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.BindBankcardModelFactory.create(builder.module, bindBankcardModelFactory));

    this.viewProvider =
        DoubleCheck.provider(BindBankcardViewFactory.create(builder.module));

    // Only the presenter uses these three, so they may follow the model and view, but they must
    // exist before the presenter factory is created.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

    // The provider order must match the factory's create() signature: model, view, error handler,
    // application, image loader, app manager.
    this.bindBankcardPresenterProvider =
        DoubleCheck.provider(BindBankcardPresenterFactory.create(modelProvider
                                    , viewProvider
                                    , errorHandlerProvider
                                    , applicationProvider
                                    , imageLoaderProvider
                                    , integrationManagerProvider));
  
  }

  @Override
  public void inject(BindBankcardAct bindBankcardAct) {
    injectBindBankcardAct(bindBankcardAct);
  }

  private BindBankcardAct injectBindBankcardAct(BindBankcardAct instance) {
    // The first get() on the cached provider builds the presenter, and later calls reuse it. It is
    // set into the activity through BaseActivity_MembersInjector.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bindBankcardPresenterProvider.get());
    return instance;
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again. The other app-level providers below
   * follow the same pattern with their own methods.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() fails here at request time, with the message shown,
      // instead of passing on.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appManager() from the AppComponent and feeds only the presenter's last argument.
   */
  private static class IntegrationManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two inputs that initialize() reads. Both are required, and the setters return this
   * so they can be chained in either order.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private BindBankcardModule module;

    private Builder() {
    }

    /**
     * The module is checked before appComponent, so if both are missing the error names the
     * module. A component is created only when both are set.
     */
    public BindBankcardActComponent build() {
      if (module == null) {
        throw new IllegalStateException(BindBankcardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindBankcardComponent(this);
    }

    public Builder module(BindBankcardModule module) {
      // checkNotNull rejects null here, before build(). Calling the setter again replaces the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null like module(). This AppComponent backs all six uncached app-level providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
