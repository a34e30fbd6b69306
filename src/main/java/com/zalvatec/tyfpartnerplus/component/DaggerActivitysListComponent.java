/*
 * Builds the activity list screen's MVP objects with Dagger and hands the presenter to
 * ActivitysListActivity. A Builder collects the screen's module and the app-wide AppComponent, and
 * the private constructor runs initialize once to assemble a chain of providers. Six small nested
 * providers forward to AppComponent getters and reject null results. Repository manager, Gson and
 * Application feed the list model, the module turns that into the contract Model, and the
 * presenter factory combines Model, View and four app-wide objects. Model, view and presenter are
 * wrapped in DoubleCheck, so one component instance creates each at most once and then reuses it.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ActivitysListModule;
import com.zalvatec.tyfpartnerplus.di.ActivitysListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.BaseModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysListActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerActivitysListComponent implements ActivitysListComponent {
  /**
   * Read only by the list model factory, which asks it for the repository manager the first time
   * the model is built.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Consumed only by the list model factory.
   */
  private GsonProvider gsonProvider;

  /**
   * Shared by two consumers: the list model factory and the presenter factory both receive this
   * same provider.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck. The first get() builds the ActivitysListModel and every later get()
   * returns that same object, so the repository manager, Gson and Application lookups happen once
   * per component.
   */
  private Provider<ActivitysListModel> listModelProvider;

  /**
   * Holds ActivitysListContract.Model. It is built from
   * builder.module and listModelProvider.
   */
  private Provider<ActivitysListContract.Model> modelProvider;

  /**
   * Holds ActivitysListContract.View and is built from builder.module only.
   */
  private Provider<ActivitysListContract.View> viewProvider;

  /**
   * This provider and the next two are read only by the presenter factory.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so the first inject builds the presenter and any later inject on this component
   * receives that same presenter instance.
   */
  private Provider<ActivitysListPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, and only after checking both inputs, so initialize may rely on
   * builder.module and builder.appComponent being non-null.
   */
  private DaggerActivitysListComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Callers chain setModule and setAppComponent on the returned builder and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Only provider objects are made here; the model, view and presenter are built lazily on their
   * first get(). Each provider is assigned before it is passed to a factory, because Java reads
   * the field at the call, and a provider assigned later would reach the factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.listModelProvider =
        DoubleCheck.provider(
            ActivitysListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on listModelProvider, so it must be assigned after it. Its first get() also triggers
    // the list model's first get().
    this.modelProvider =
        DoubleCheck.provider(ActivitysListModule_ProvideModelFactory.create(builder.module, listModelProvider));
    // Needs nothing from the app component; builder.module is its only input.
    this.viewProvider =
        DoubleCheck.provider(BaseModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Arguments follow the factory's parameter order: model, view, error handler,
    // application, image loader, app manager. Swapping two providers of the same type would not be
    // caught by the compiler.
    this.presenterProvider =
        DoubleCheck.provider(
            ActivitysListPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call triggers the whole lazy chain. A null from any AppComponent getter surfaces
   * here as a NullPointerException, before the activity's presenter is set.
   */
  @Override
  public void inject(ActivitysListActivity activitysListActivity) {
    injectActivitysListActivity(activitysListActivity);
  }

  private ActivitysListActivity injectActivitysListActivity(ActivitysListActivity instance) {
    // presenterProvider.get() runs before injectMPresenter, so if building the presenter throws,
    // the activity is left without one. The helper's return value is not used by inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Each setter rejects null at once with
   * NullPointerException.
   */
  public static final class Builder {
    private ActivitysListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input is set, the IllegalStateException names the
     * module.
     */
    public ActivitysListComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivitysListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysListComponent(this);
    }

    /**
     * A second call replaces the earlier module. The builder is returned for chaining.
     */
    public Builder setModule(ActivitysListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rules as setModule: null is rejected at once, and a repeat call overwrites the value.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.appManager() on every get(). A null result throws NullPointerException with the
   * quoted message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    /**
     * Held by reference. All six nested providers receive the same AppComponent from initialize.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideAppManager();
    }

    public  com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.imageLoader() on each get() without keeping the result. A null result
   * throws NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    public  com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.rxErrorHandler() typed as RxErrorHandler, checked for null on each get().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public  RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get(). Here that happens once, because the
   * memoized model factory is its only caller.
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
   * Forwards to appComponent.gson() on each get(), with the same null check as the other
   * providers.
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
   * Forwards to appComponent.application(). Unlike the other two model inputs, it is also handed
   * to the presenter factory.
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
