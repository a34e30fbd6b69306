/*
 * Assembles what SetPayPwdActivity needs and injects its presenter. A Builder collects a
 * SetPayPwdModule and the app-level AppComponent. The constructor wires thin wrappers over
 * AppComponent into a once-per-component SetPayPwdModel, then into the module's SubmitFormContract
 * model and view bindings, and from there into the presenter. inject pulls the cached presenter
 * and writes it to the activity's mPresenter field, so all injections through one component share
 * it.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.SetPayPwdModule;
import com.zalvatec.tyfpartnerplus.di.SetPayPwdModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.SetPayPwdModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SetPayPwdModel;
import com.zalvatec.tyfpartnerplus.mvp.model.SetPayPwdModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SetPayPwdPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.SetPayPwdPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SetPayPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdComponent implements SetPayPwdActivityComponent {
  /**
   * The view binding is typed by SubmitFormContract; the module decides which object fills it.
   */
  private Provider<SubmitFormContract.View> viewProvider;

  private Provider<SetPayPwdModel> modelProvider;

  private Provider<SubmitFormContract.Model> modelBindingProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped, so presenter construction happens once, on the first inject.
   */
  private Provider<SetPayPwdPresenter> presenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Private constructor; callers go through builder().build(), which rules out a missing module or
   * AppComponent before initialize runs.
   */
  private SetPayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sequence is fixed by data flow: the AppComponent wrappers, then the model, then the module
   * bindings, then the presenter. Each factory receives field values as they are at that moment,
   * so an earlier use of a later field would pass null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model factory gets the repository manager, Gson and Application wrappers. DoubleCheck
    // then keeps the first SetPayPwdModel it returns.
    this.modelProvider =
        DoubleCheck.provider(
            SetPayPwdModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Fed modelProvider rather than a fresh factory, so the SubmitFormContract model comes from
    // the cached SetPayPwdModel.
    this.modelBindingProvider =
        DoubleCheck.provider(
            SetPayPwdModule_ProvideModelFactory.create(builder.setPayPwdModule, modelProvider));

    // Takes nothing but the module and is memoized like the other module binding.
    this.viewProvider =
        DoubleCheck.provider(SetPayPwdModule_ProvideViewFactory.create(builder.setPayPwdModule));

    // Not memoized; every get on these three goes back to AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The image loader and app manager are passed as method references, which create new Provider
    // objects forwarding each get to the wrappers without caching.
    this.presenterProvider =
        DoubleCheck.provider(
            SetPayPwdPresenterFactory.create(
                modelBindingProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider::get,
                appManagerProvider::get));
  }

  /**
   * Sets only the presenter; repeat calls on one component assign the same instance.
   */
  @Override
  public void inject(SetPayPwdActivity activity) {
    injectSetPayPwdActivity(activity);
  }

  /**
   * The first get here builds the presenter, so failures from factories or null AppComponent
   * values show up on the first injection.
   */
  private SetPayPwdActivity injectSetPayPwdActivity(SetPayPwdActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SetPayPwdModule setPayPwdModule;
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validates in a fixed order, module then AppComponent, and throws IllegalStateException for
     * the first one absent. Every successful call yields a separate component with its own cached
     * objects.
     */
    public SetPayPwdActivityComponent build() {
      if (setPayPwdModule == null) {
        throw new IllegalStateException(
            SetPayPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SetPayPwdComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException; a second call overwrites the first module.
     */
    public Builder setPayPwdModule(SetPayPwdModule setPayPwdModule) {
      this.setPayPwdModule = Preconditions.checkNotNull(setPayPwdModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Providers that expose the app-level component's bindings to this component.
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call re-reads appManager() and throws NullPointerException with the message below if it
     * is null.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The one Application wrapper is handed to both the model and the presenter factories.
     */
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

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Needed only by the model factory; the presenter does not receive it.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
