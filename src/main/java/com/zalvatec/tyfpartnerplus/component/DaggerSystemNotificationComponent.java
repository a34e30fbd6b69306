/*
 * Wires the objects behind SystemNotificationFragment and hands its presenter over at injection
 * time. The Builder collects a SystemNotificationModule and an AppComponent; build() checks both
 * and the private constructor runs initialize(), which links providers in dependency order. The
 * appComponent-backed leaves feed the model factory. The module turns that model into the contract
 * model and also supplies the view. The presenter factory then combines these with the error
 * handler, application, image loader and app manager. Calls must go builder(), both setters,
 * build(), then inject(); the presenter is created on the first inject and reused after that.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.SystemNotificationModule;
import com.zalvatec.tyfpartnerplus.di.SystemNotificationModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.SystemNotificationModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemNotificationModel;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemNotificationModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemNotificationPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SystemNotificationPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.SystemNotificationFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build() because the constructor is private. Each instance
 * owns its own memoized model, contract model, view and presenter, so two built components never
 * share them.
 */
public final class DaggerSystemNotificationComponent implements SystemNotificationFragmentComponent {
  /**
   * Shared by the model factory and the presenter factory. Like the other appComponent-backed
   * providers it is a plain nested class, not wrapped in DoubleCheck, so every get() asks
   * appComponent again.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Memoized with DoubleCheck: the first get() builds one SystemNotificationModel and every later
   * call returns that same object.
   */
  private Provider<SystemNotificationModel> systemNotificationModelProvider;

  /**
   * Memoized contract model that the module makes from the single SystemNotificationModel; the
   * presenter factory gets the model only through this interface.
   */
  private Provider<SystemNotificationContract.Model> contractModelProvider;

  /**
   * Memoized view, supplied by the module with no other dependency.
   */
  private Provider<SystemNotificationContract.View> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter. initialize never calls get() on it or on any other provider, so nothing
   * here is requested until injectFragment asks for it.
   */
  private Provider<SystemNotificationPresenter> presenterProvider;

  private ArmsManagerProvider armsManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Private, so the checks in Builder.build() always run before any setup; all wiring is done in
   * initialize.
   */
  private DaggerSystemNotificationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both its module and its appComponent must be set before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of the provider fields, so a
   * field assigned after the factory that uses it would be passed as null. Leaves come first, then
   * model, contract model, view and finally the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // All six appComponent-backed providers capture the same builder.appComponent, which build()
    // has already checked is non-null.
    this.armsManagerProvider = new ArmsManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model and the presenter below both receive this same applicationProvider instance.
    this.systemNotificationModelProvider =
        DoubleCheck.provider(
            SystemNotificationModelFactory.create(
                armsManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            SystemNotificationModule_ProvideModelFactory.create(
                builder.module, systemNotificationModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(SystemNotificationModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // imageLoaderProvider and appManagerProvider are passed as method references, which wrap their
    // get() in a new Provider. Each call still goes straight to appComponent with no memoizing,
    // just as passing the provider itself would.
    this.presenterProvider =
        DoubleCheck.provider(
            SystemNotificationPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Does no null check of its own; the fragment is handed on to the members injector together with
   * the presenter.
   */
  @Override
  public void inject(SystemNotificationFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first presenterProvider.get() here is the first request for the presenter. Every later
   * injection, even into a different fragment, receives that same presenter because of
   * DoubleCheck. Returns the instance it was given.
   */
  private SystemNotificationFragment injectFragment(SystemNotificationFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters return this for chaining, and a second call to a setter replaces the earlier value.
   * The component reads these fields only while initialize runs, so two build() calls on one
   * builder give two independent components.
   */
  public static final class Builder {
    private SystemNotificationModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module before appComponent, so when both are missing the message names
     * SystemNotificationModule. A missing value throws IllegalStateException here instead of
     * reaching a factory as null.
     */
    public SystemNotificationFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            SystemNotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemNotificationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() only sees a null module when this
     * setter was never called.
     */
    public Builder setModule(SystemNotificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null in the same way as setModule. The stored AppComponent is what every nested
     * provider later reads from.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.application() afresh and throws NullPointerException if it returns null,
   * so such a null appears on first use, not at build().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Stores appComponent without checking it; the Builder has already guaranteed it is non-null.
     */
    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.repositoryManager(): no caching, null rejected on each get().
   */
  private static class ArmsManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideArmsManager();
    }

    public com.jess.arms.integration.IRepositoryManager provideArmsManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideAppManager();
    }

    public com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.rxErrorHandler().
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

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.gson().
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

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.imageLoader().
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

    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
