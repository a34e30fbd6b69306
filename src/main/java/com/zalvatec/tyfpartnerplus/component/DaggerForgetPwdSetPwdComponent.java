/*
 * Assembles the objects for the ForgetPwdSetPwdActivity screen. A Builder collects a
 * ForgetPwdSetPwdModule and an AppComponent, and initialize wires them into providers that produce
 * a model, a view and a ForgetPwdSetPwdPresenter, which inject hands to the activity. Shared
 * services (repository manager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) come
 * from AppComponent through small adapter providers. The model, contract model, view and presenter
 * providers are wrapped in Dagger's DoubleCheck, so each value is created once per component
 * instance. Callers set both builder inputs, call build(), then call inject(activity).
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPwdModule;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPwdModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPwdModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPwdModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPwdModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ForgetPwdSetPwdPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ForgetPwdSetPwdPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPwdActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached model, view and presenter, so a second built component yields
 * a separate presenter rather than reusing the first one.
 */
public final class DaggerForgetPwdSetPwdComponent implements ForgetPwdSetPwdActivityComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Concrete model, built from the repository manager, Gson and Application adapters and then
   * passed into the module's model-providing factory.
   */
  private Provider<ForgetPwdSetPwdModel> forgetPwdSetPwdModelProvider;

  private Provider<ForgetPwdSetPwdContract.ForgetPwdSetPwdModel> contractModelProvider;

  private Provider<ForgetPwdSetPwdContract.ForgetPwdSetPwdView> contractViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached by DoubleCheck, so repeated inject calls on the same component give every activity the
   * same presenter instance.
   */
  private Provider<ForgetPwdSetPwdPresenter> presenterProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize reads them.
   */
  private DaggerForgetPwdSetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers in dependency order: each create call receives the current value of a field,
   * so a provider must be assigned before any line that passes it; moving contractModelProvider
   * above forgetPwdSetPwdModelProvider, for example, would hand the factory null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first model the factory returns, and later get() calls return that
    // same model instead of building another.
    this.forgetPwdSetPwdModelProvider =
        dagger.internal.DoubleCheck.provider(
            ForgetPwdSetPwdModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Reads the module held by the builder and the model provider assigned just above, so this
    // assignment must stay after that one.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            ForgetPwdSetPwdModule_ProvideModelFactory.create(
                builder.forgetPwdSetPwdModule, forgetPwdSetPwdModelProvider));

    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(ForgetPwdSetPwdModule_ProvideViewFactory.create(builder.forgetPwdSetPwdModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Assigned last because it consumes six earlier providers; applicationProvider is passed both
    // here and to the model factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ForgetPwdSetPwdPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ForgetPwdSetPwdActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks presenterProvider for a presenter on every call and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter. inject ignores the returned instance.
   */
  private ForgetPwdSetPwdActivity injectActivity(ForgetPwdSetPwdActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdSetPwdModule forgetPwdSetPwdModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so when both are missing the exception names the
     * module; neither input is optional.
     */
    public ForgetPwdSetPwdActivityComponent build() {
      if (forgetPwdSetPwdModule == null) {
        throw new IllegalStateException(
            ForgetPwdSetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdSetPwdComponent(this);
    }

    public Builder forgetPwdSetPwdModule(ForgetPwdSetPwdModule forgetPwdSetPwdModule) {
      // A null argument fails here with NullPointerException rather than later in build(); calling
      // the setter again replaces the earlier module.
      this.forgetPwdSetPwdModule = Preconditions.checkNotNull(forgetPwdSetPwdModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter provider stores only the AppComponent reference and asks it again on every get(),
   * with no caching of its own.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // If AppComponent returns null, checkNotNull throws NullPointerException with this message
      // instead of letting null reach the model or presenter factories.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
