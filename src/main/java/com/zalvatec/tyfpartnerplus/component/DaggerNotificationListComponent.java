/*
 * Connects the notification-list activity to its presenter through a chain of providers. The
 * Builder collects a NotificationListModule and the shared AppComponent, and build() refuses to
 * continue unless both are set. initialize() then links providers from the AppComponent's services
 * through the concrete model and the module's contract model and view, up to the presenter. The
 * model, contract model, view and presenter are wrapped in DoubleCheck, so each is created on its
 * first get() and reused for the life of this component. inject() must run after build(), and
 * every activity injected from one component receives the same presenter instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.NotificationListModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NotificationListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NotificationListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNotificationListComponent implements NotificationListActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model is cached here. The contract-model provider below is built from this
   * provider, so a single model instance sits behind the module's contract model.
   */
  private Provider<NotificationListModel> modelProvider;

  private Provider<NotificationContract.NotificationModel> contractModelProvider;

  private Provider<NotificationContract.NotificationView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The top of the chain. Its first get() in injectActivity creates the presenter, and every later
   * call returns that cached object.
   */
  private Provider<NotificationListPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(). By then a missing
   * module or AppComponent has already been rejected, before initialize() dereferences
   * builder.appComponent.
   */
  private DaggerNotificationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory receives the provider objects held at the
   * moment create() runs, so a provider must be assigned before anything built from it:
   * modelProvider before contractModelProvider, and all six arguments before presenterProvider. No
   * object is instantiated here, because DoubleCheck defers creation until the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck turns this into a lazy, thread-safe single instance per component, so the model
    // is built once even if it is requested repeatedly.
    this.modelProvider =
        DoubleCheck.provider(
            NotificationListModelFactory.create(
                builder.appComponent::repositoryManager, gsonProvider, applicationProvider));

    // Holds the contract's NotificationModel, made by the module from
    // the cached model above.
    this.contractModelProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.NotificationListModelFactory.create(
                builder.module, modelProvider));

    // Holds the contract's NotificationView, obtained from the module
    // alone.
    this.viewProvider =
        DoubleCheck.provider(
            com.zalvatec.tyfpartnerplus.di.NotificationListViewFactory.create(builder.module));

    // Unlike the cached providers, these three are plain wrappers. Every get() calls back into the
    // AppComponent and null-checks the answer.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter is cached as well. Calling inject() twice on one component hands the same
    // presenter to both activities, while separate components each build their own.
    this.presenterProvider =
        DoubleCheck.provider(
            NotificationListPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * This is the entry point the activity calls. It delegates to injectActivity and ignores the
   * instance that method returns.
   */
  @Override
  public void inject(NotificationListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fetches the presenter, building it on the first call, and writes it into the activity through
   * the base activity's mPresenter members injector.
   */
  private NotificationListActivity injectActivity(NotificationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.appManager() to Provider. get() simply forwards to provide(), which throws
   * NullPointerException with the given message if the component returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    public AppManager provide() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uses the same wrapper pattern for the image loader. Nothing is cached, so each get() asks the
   * AppComponent again.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provide();
    }

    public ImageLoader provide() {
      ImageLoader provided = appComponent.imageLoader();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler to the presenter factory and rejects a null from the AppComponent.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A single wrapper instance is shared by two consumers: the model factory and the presenter
   * factory both read the Application through it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed only by the model factory above.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      Gson provided = appComponent.gson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Applies the same null-checking wrapper to repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provide();
    }

    public IRepositoryManager provide() {
      IRepositoryManager provided = appComponent.repositoryManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and calling one a
   * second time replaces the earlier value.
   */
  public static final class Builder {
    private NotificationListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type. The module is checked first,
     * so a builder missing both inputs reports the module.
     */
    public NotificationListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(NotificationListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationListComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException rather than waiting for build(), and
     * returns the builder so calls can be chained.
     */
    public Builder setModule(NotificationListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    /**
     * Applies the same null rejection as setModule. This AppComponent is the source for every
     * framework service the wrappers read.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
