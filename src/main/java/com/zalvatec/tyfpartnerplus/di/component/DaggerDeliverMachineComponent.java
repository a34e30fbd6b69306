/*
 * Builds the object graph for DeliverMachineActivity. The Builder collects a DeliverMachineModule
 * and the framework AppComponent, and build() checks that both are set before running the
 * constructor. initialize() then chains providers in this order: app-level services, the concrete
 * DeliverMachineModel, the contract model and view taken from the module, and finally the
 * presenter. inject() pulls the presenter from that chain and stores it in the activity, and later
 * calls on the same component reuse the objects already built.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.DeliverMachineActivityComponent;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.DeliverMachineModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeliverMachineModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DeliverMachineModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeliverMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeliverMachinePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeliverMachineActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DeliverMachineActivity from DeliverMachineModule and the app-level component. Instances
 * come only from builder().
 */
public final class DaggerDeliverMachineComponent implements DeliverMachineActivityComponent {
    /**
     * These six providers only forward to the app component's accessors, and this class puts no
     * DoubleCheck around them, so any sharing of their objects is decided by the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The repository manager, Gson and Application go into this concrete model. Only modelProvider
     * reads it, so the module sees it through the contract type.
     */
    private Provider<DeliverMachineModel> deliverMachineModelProvider;

    /**
     * This is the contract-typed model the presenter receives, produced by the module from the
     * concrete model above.
     */
    private Provider<DeliverMachineContract.DeliverMachineModel2> modelProvider;

    private Provider<DeliverMachineContract.DeliverMachineView> viewProvider;

    private Provider<DeliverMachinePresenter> presenterProvider;

    private DaggerDeliverMachineComponent(Builder builder) {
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
        // The method reference captures builder.appComponent at this point. build() has already
        // rejected null, and the builder is not read again after construction.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The factories receive providers rather than values, so nothing is constructed here.
        // Creation waits until the first get() travels down this chain.
        this.deliverMachineModelProvider = DoubleCheck.provider(DeliverMachineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(DeliverMachineModule_ProvideModelFactory.create(builder.module, deliverMachineModelProvider));
        this.viewProvider = DoubleCheck.provider(DeliverMachineModule_ProvideViewFactory.create(builder.module));
        // Besides the contract model and view, the presenter takes four app-level services. Its
        // first get() pulls the model and the view first.
        this.presenterProvider = DoubleCheck.provider(DeliverMachinePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeliverMachineActivity activity) {
        // The returned instance is ignored. Calling inject on two activities with one component
        // gives both the same presenter.
        injectDeliverMachineActivity(activity);
    }

    private DeliverMachineActivity injectDeliverMachineActivity(DeliverMachineActivity instance) {
        // This call sets the activity's presenter field through the framework's base-activity
        // injector. This get() is what first triggers construction of the model, the view and the
        // presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private DeliverMachineModule module;

        private Builder() {
        }

        public DeliverMachineActivityComponent build() {
            // The module is checked before the app component, so if neither is set the exception
            // names DeliverMachineModule.
            if (module == null) {
                throw new IllegalStateException(DeliverMachineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize() reads the builder's fields once, so setting them again after build()
            // leaves the returned component unchanged.
            return new DaggerDeliverMachineComponent(this);
        }

        public Builder deliverMachineModule(DeliverMachineModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a missing module
            // fails at this call instead of in build(). A second call replaces the module set
            // earlier.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null app component is rejected here in the same way, and a repeated call keeps
            // only the last value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
