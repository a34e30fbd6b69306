/*
 * Assembles ApplyEquipmentActivity's presenter by hand. newBuilder() collects an
 * ApplyEquipmentModule and an AppComponent, build() checks both, and the constructor's
 * initialize() chains the providers. App-level objects feed the concrete ApplyEquipmentModel, the
 * module adapts it to PendingFlowContract.Model and supplies the view, and six providers feed the
 * presenter factory. DoubleCheck defers each cached object until its first get(), so the chain is
 * built when inject() first needs the presenter. The same presenter then serves every inject on
 * this instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ApplyEquipmentModule;
import com.zalvatec.tyfpartnerplus.di.ApplyEquipmentViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ApplyEquipmentActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ApplyEquipmentActivity from ApplyEquipmentModule and the app-level component. Instances
 * come only from newBuilder().
 */
public final class ApplyEquipmentActivityComponent {
    /**
     * The six app-level providers are re-read from the app component on each get() and are not
     * cached here. AppComponentProviders.of throws if the component returns null.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The concrete model, cached so the module always wraps the same instance.
     */
    private Provider<ApplyEquipmentModel> applyEquipmentModelProvider;

    private Provider<PendingFlowContract.Model> modelProvider;

    private Provider<PendingFlowContract.View> viewProvider;

    private Provider<ApplyEquipmentPresenter> presenterProvider;

    /**
     * Private, so an instance only comes from Builder.build() once both inputs are set.
     */
    private ApplyEquipmentActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // Method references bind builder.appComponent now. build() has already checked that it is
        // not null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Two classes share the name ApplyEquipmentModelFactory. The imported mvp.model one builds
        // the concrete model here, while the di one is written out in full on the next line.
        this.applyEquipmentModelProvider = DoubleCheck.provider(ApplyEquipmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the concrete model to the contract model the presenter takes.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ApplyEquipmentModelFactory.create(builder.module, applyEquipmentModelProvider));
        this.viewProvider = DoubleCheck.provider(ApplyEquipmentViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(ApplyEquipmentPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(ApplyEquipmentActivity activity) {
        injectApplyEquipmentActivity(activity);
    }

    private ApplyEquipmentActivity injectApplyEquipmentActivity(ApplyEquipmentActivity instance) {
        // Sets the activity's mPresenter through the framework's BaseActivity injector. The first
        // call builds the whole chain.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private ApplyEquipmentModule module;

        private Builder() {
        }

        public ApplyEquipmentActivityComponent build() {
            // The module is checked first, so when neither is set the message names
            // ApplyEquipmentModule.
            if (module == null) {
                throw new IllegalStateException(ApplyEquipmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ApplyEquipmentActivityComponent(this);
        }

        public Builder setModule(ApplyEquipmentModule module) {
            // checkNotNull refuses null here, so build()'s checks only catch a setter that was
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
