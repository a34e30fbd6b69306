/*
 * Assembles MachineTypeActivity's dependencies in the form of a Dagger component. The Builder
 * collects a MachineTypeModule and an AppComponent, build() checks both, and the constructor runs
 * initialize() to chain providers. App-level objects feed the MachineTypeModel factory, the module
 * turns that model into the contract model and supplies the view, and six providers feed the
 * presenter factory. DoubleCheck defers each object until its first get(), so the chain is built
 * when inject() first asks for the presenter and is reused after that.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachineTypeModule;
import com.zalvatec.tyfpartnerplus.di.MachineTypePresenterFactory;
import com.zalvatec.tyfpartnerplus.di.MachineTypeViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineTypeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineTypeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineTypePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineTypePresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineTypeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineTypeActivity from MachineTypeModule and the app-level component. Instances come only
 * from builder().
 */
public final class ActivityComponent implements MachineTypeActivityComponent {
    /**
     * These six app-level providers are not cached here. Each get() asks the app component again
     * and throws if it returns null.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The concrete model. The module's factory wraps it into the contract-typed modelProvider.
     */
    private Provider<MachineTypeModel> machineTypeModelProvider;

    private Provider<MachineTypeContract.MachineTypeModel> modelProvider;

    private Provider<MachineTypeContract.MachineTypeView> viewProvider;

    private Provider<MachineTypePresenter> presenterProvider;

    /**
     * Private, so an instance only comes from Builder.build() after its checks pass.
     */
    private ActivityComponent(Builder builder) {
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
        // Method references bind builder.appComponent at this point. build() has already made sure
        // it is not null, which would otherwise throw here.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The concrete model is cached as well, so the module's factory always receives the same
        // MachineTypeModel.
        this.machineTypeModelProvider = DoubleCheck.provider(MachineTypeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MachineTypePresenterFactory.create(builder.module, machineTypeModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineTypeViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(MachineTypePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineTypeActivity activity) {
        injectMachineTypeActivity(activity);
    }

    private MachineTypeActivity injectMachineTypeActivity(MachineTypeActivity instance) {
        // Sets the activity's mPresenter through the framework's BaseActivity injector. A second
        // activity injected by this same component receives the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineTypeModule module;

        private Builder() {
        }

        public MachineTypeActivityComponent build() {
            // The module is checked first, so when neither is set the message names
            // MachineTypeModule.
            if (module == null) {
                throw new IllegalStateException(MachineTypeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponent(this);
        }

        public Builder module(MachineTypeModule module) {
            // checkNotNull already refuses null, so build()'s checks only catch a setter that was
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
