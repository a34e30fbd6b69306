/*
 * Gives ActivitysConfirmSuccessAct its presenter by linking Dagger providers built from an
 * ActivitysConfirmSuccessModule and an AppComponent. setModule and setAppComponent fill the
 * Builder, build() checks both and returns the component typed as the
 * ActivitysConfirmSuccessComponent interface, and the constructor runs initialize on the Builder's
 * values. AppComponent objects flow into the concrete ActivitysConfirmSuccessModel, the module
 * turns that into the InputContract model and supplies the view, and the presenter factory
 * combines them with the app-level helpers. inject reads the finished presenter and sets it on the
 * activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessContractFactory;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessModule;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmSuccessModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmSuccessModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysConfirmSuccessPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysConfirmSuccessPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmSuccessAct;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ActivitysConfirmSuccessAct from ActivitysConfirmSuccessModule and the app-level component.
 * Instances come only from builder().
 */
public final class DaggerActivitysConfirmSuccessComponent implements ActivitysConfirmSuccessComponent {
    /**
     * One of six providers built from AppComponent accessors, none of them double-checked here;
     * the factories below receive them.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<ActivitysConfirmSuccessModel> activitysConfirmSuccessModelProvider;

    /**
     * Model typed by InputContract, made by the module from activitysConfirmSuccessModelProvider;
     * the presenter factory receives this one.
     */
    private Provider<InputContract.InputModel> modelProvider;

    private Provider<InputContract.InputView> viewProvider;

    private Provider<ActivitysConfirmSuccessPresenter> presenterProvider;

    private DaggerActivitysConfirmSuccessComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new Builder with both fields null, so every component needs its own
     * setModule and setAppComponent calls.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // builder.appComponent is captured when the method reference is created, so a later
        // setAppComponent on the same Builder does not reach this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.activitysConfirmSuccessModelProvider = DoubleCheck.provider(ActivitysConfirmSuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Must follow the line above: it takes activitysConfirmSuccessModelProvider, which would
        // still be null if the order were swapped.
        this.modelProvider = DoubleCheck.provider(ActivitysConfirmSuccessContractFactory.create(builder.module, activitysConfirmSuccessModelProvider));
        // The view factory is given only the module, so no app-level object reaches the view.
        this.viewProvider = DoubleCheck.provider(ActivitysConfirmSuccessViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(ActivitysConfirmSuccessPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ActivitysConfirmSuccessAct activity) {
        injectActivitysConfirmSuccessAct(activity);
    }

    private ActivitysConfirmSuccessAct injectActivitysConfirmSuccessAct(ActivitysConfirmSuccessAct instance) {
        // Because presenterProvider is double-checked and its factory runs only on get(), the
        // first inject creates the presenter and every later inject through this component reuses
        // it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private ActivitysConfirmSuccessModule module;

        private Builder() {
        }

        public ActivitysConfirmSuccessComponent build() {
            // With nothing set, build() throws IllegalStateException reading
            // "com.zalvatec.tyfpartnerplus.di.ActivitysConfirmSuccessModule must be set"; the
            // AppComponent is checked only after a module is present.
            if (module == null) {
                throw new IllegalStateException(ActivitysConfirmSuccessModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivitysConfirmSuccessComponent(this);
        }

        public Builder setModule(ActivitysConfirmSuccessModule module) {
            // checkNotNull throws immediately on null, so a missing module can only come from
            // never calling setModule; calling it twice keeps the later value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
