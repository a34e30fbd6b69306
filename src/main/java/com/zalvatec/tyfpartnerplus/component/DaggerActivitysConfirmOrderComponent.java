/*
 * Gives ActivitysConfirmOrderAct its presenter by linking Dagger providers built from an
 * ActivitysConfirmOrderModule and an AppComponent. The Builder gathers both, build() checks them
 * and returns the component typed as the ActivitysConfirmOrderComponent interface, and the
 * constructor runs initialize on the Builder's values. AppComponent objects flow into the concrete
 * ActivitysConfirmOrderModel, the module turns that into the AddressBankContract model and
 * supplies the view, and the presenter factory combines them with the error handler, application,
 * image loader and app manager. inject reads the finished presenter and sets it on the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmOrderModule;
import com.zalvatec.tyfpartnerplus.di.ActivitysConfirmOrderModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmOrderModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmOrderModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysConfirmOrderPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ActivitysConfirmOrderPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmOrderAct;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ActivitysConfirmOrderAct from ActivitysConfirmOrderModule and the app-level component.
 * Instances come only from builder().
 */
public final class DaggerActivitysConfirmOrderComponent implements ActivitysConfirmOrderComponent {
    /**
     * One of six providers built from AppComponent accessors; they come first in initialize
     * because the model and presenter factories take them.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<ActivitysConfirmOrderModel> activitysConfirmOrderModelProvider;

    /**
     * Model typed by AddressBankContract, made by the module from
     * activitysConfirmOrderModelProvider; this, not the concrete model, goes to the presenter
     * factory.
     */
    private Provider<AddressBankContract.AddressBankModel> modelProvider;

    private Provider<AddressBankContract.AddressBankView> viewProvider;

    private Provider<ActivitysConfirmOrderPresenter> presenterProvider;

    /**
     * Private, so the only way in is builder().build(), which performs the missing-value checks.
     */
    private DaggerActivitysConfirmOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // builder.appComponent is evaluated when the method reference is made, so this component
        // keeps that AppComponent even if the Builder is later given another.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.activitysConfirmOrderModelProvider = DoubleCheck.provider(ActivitysConfirmOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends on both builder.module and the concrete model provider assigned on the line
        // above; swapping the two lines would pass a null provider.
        this.modelProvider = DoubleCheck.provider(ActivitysConfirmOrderModule_ProvideModelFactory.create(builder.module, activitysConfirmOrderModelProvider));
        // ViewFactory is given only the module, so the view has no app-level inputs.
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(ActivitysConfirmOrderPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ActivitysConfirmOrderAct activity) {
        injectActivitysConfirmOrderAct(activity);
    }

    private ActivitysConfirmOrderAct injectActivitysConfirmOrderAct(ActivitysConfirmOrderAct instance) {
        // mPresenter is the only member set; since DoubleCheck defers to the factory until get(),
        // the presenter is first created on this call and then reused by later injections.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private ActivitysConfirmOrderModule module;

        private Builder() {
        }

        public ActivitysConfirmOrderComponent build() {
            // With neither value set, the message is
            // "com.zalvatec.tyfpartnerplus.di.ActivitysConfirmOrderModule must be set"; the
            // AppComponent check is reached only once a module is present.
            if (module == null) {
                throw new IllegalStateException(ActivitysConfirmOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivitysConfirmOrderComponent(this);
        }

        public Builder activitysConfirmOrderModule(ActivitysConfirmOrderModule module) {
            // checkNotNull throws at once for a null argument, so build() never sees a null that
            // was passed in; a second call overwrites the first module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
