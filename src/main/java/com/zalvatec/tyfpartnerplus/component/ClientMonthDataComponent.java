/*
 * Wires together the objects behind ClientMonthDataFragment and gives the fragment its presenter.
 * A Builder takes a ClientMonthDataModule and an AppComponent. The private constructor links six
 * forwarding providers, the model and view factories, and the presenter factory into one chain.
 * The model, its MonthRecordContract binding, the view and the presenter are each built lazily on
 * the first request and reused for the life of the component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ClientMonthDataModule;
import com.zalvatec.tyfpartnerplus.di.ClientMonthDataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMonthDataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMonthDataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientMonthDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientMonthDataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientMonthDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientMonthDataComponent implements ClientMonthDataFragmentComponent {
  /**
   * Not cached: each get() goes back to the AppComponent, as with the other five nested providers.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so ClientMonthDataModelFactory runs at most once and the binding below always wraps
   * this same model.
   */
  private Provider<ClientMonthDataModel> clientMonthDataModelProvider;

  /**
   * The contract-typed model handed to the presenter factory, rather than the concrete model
   * provider.
   */
  private Provider<MonthRecordContract.Model> clientMonthDataModelBindingProvider;

  private Provider<MonthRecordContract.View> clientMonthDataViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Its first get() triggers every other provider in the chain.
   */
  private Provider<ClientMonthDataPresenter> clientMonthDataPresenterProvider;

  /**
   * Reachable only from Builder.build(), after both required inputs have been checked.
   */
  private ClientMonthDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the current field value, so providers must be assigned before they
   * are passed on; swapping the model and binding assignments would pass null. No object other
   * than the providers is created here.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider stores the first model built and returns it on every later get().
    this.clientMonthDataModelProvider =
        DoubleCheck.provider(
          ClientMonthDataModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The di package's ClientMonthDataModelFactory is written in full because the imported
    // mvp.model class of the same simple name already owns that name in this file; these are two
    // different factories. This one takes the module and the cached model provider.
    this.clientMonthDataModelBindingProvider =
        DoubleCheck.provider(
          com.zalvatec.tyfpartnerplus.di.ClientMonthDataModelFactory.create(
            builder.clientMonthDataModule, clientMonthDataModelProvider));
    // The view comes only from the module and is cached like the model.
    this.clientMonthDataViewProvider =
        DoubleCheck.provider(ClientMonthDataViewFactory.create(builder.clientMonthDataModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Besides the model binding and view, the presenter gets four AppComponent-backed providers;
    // applicationProvider is the same object the model factory received.
    this.clientMonthDataPresenterProvider =
        DoubleCheck.provider(
          ClientMonthDataPresenterFactory.create(
            clientMonthDataModelBindingProvider,
            clientMonthDataViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ClientMonthDataFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first call builds model, contract model, view and presenter in that dependency order.
   * Later fragments injected through this component receive the identical presenter, because its
   * provider is cached.
   */
  private ClientMonthDataFragment injectFragment(ClientMonthDataFragment instance) {
    // Hands the presenter to the fragment's base class
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(
        instance, clientMonthDataPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. The setters reject null immediately with NullPointerException, and
   * build() throws IllegalStateException for any setter that was never called.
   */
  public static final class Builder {
    private ClientMonthDataModule clientMonthDataModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Each call yields an independent component with fresh caches, so building twice gives two
     * presenters.
     */
    public ClientMonthDataFragmentComponent build() {
      if (clientMonthDataModule == null) {
        throw new IllegalStateException(
            ClientMonthDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ClientMonthDataComponent(this);
    }

    /**
     * Calling a setter again replaces the earlier value; only the value present when build() runs
     * is used.
     */
    public Builder setClientMonthDataModule(ClientMonthDataModule clientMonthDataModule) {
      this.clientMonthDataModule = Preconditions.checkNotNull(clientMonthDataModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again and throws NullPointerException with the message below
   * if the result is null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the image loader with the same null check and no caching.
   */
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
   * Forwards the error handler; a null from the AppComponent throws rather than reaching the
   * presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model and presenter factories, calling the AppComponent on every get().
   */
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

  /**
   * Feeds only the model factory, with the same non-null rule.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
