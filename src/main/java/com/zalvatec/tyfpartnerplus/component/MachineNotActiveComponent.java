/*
 * Builds the object graph behind a MachineNotActiveFragment and injects its presenter. The Builder
 * collects a module and the AppComponent, and build() checks both. The private constructor then
 * runs initialize once, and initialize links app-level services to the concrete model, then to the
 * contract model, the view and finally the presenter. inject() pulls the presenter through that
 * chain, so the first injection creates everything and later ones reuse it.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachineNotActiveModule;
import com.zalvatec.tyfpartnerplus.di.MachineNotActiveViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineNotActiveModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineNotActiveModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineNotActivePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineNotActivePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineNotActiveFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineNotActiveFragment from MachineNotActiveModule and the app-level component. Instances
 * come only from builder().
 */
public final class MachineNotActiveComponent implements MachineNotActiveFragmentComponent {
    /**
     * All provider fields are assigned only in initialize. The first six read from the
     * AppComponent; the last four hold per-component singletons.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MachineNotActiveModel> machineNotActiveModelProvider;

    private Provider<MachineOrderContract.MachineOrderModel> modelProvider;

    private Provider<MachineOrderContract.MachineOrderView> viewProvider;

    private Provider<MachineNotActivePresenter> presenterProvider;

    private MachineNotActiveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // Each call gives a new Builder. Building twice yields two components, each with its own
        // model, view and presenter.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // A bound method reference evaluates builder.appComponent here and captures it, so later
        // changes to the Builder cannot reach this component. build() has already ruled out null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.machineNotActiveModelProvider = DoubleCheck.provider(MachineNotActiveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written fully qualified because the imported simple name MachineNotActiveModelFactory
        // already means the model-package class. This one takes the module and the concrete model
        // and yields the MachineOrderModel.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineNotActiveModelFactory.create(builder.module, machineNotActiveModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineNotActiveViewFactory.create(builder.module));
        // Nothing is constructed yet; the presenter and everything it depends on are created on
        // the first presenterProvider.get().
        this.presenterProvider = DoubleCheck.provider(MachineNotActivePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineNotActiveFragment fragment) {
        injectMachineNotActiveFragment(fragment);
    }

    private MachineNotActiveFragment injectMachineNotActiveFragment(MachineNotActiveFragment instance) {
        // The first get() creates the model, view and presenter in dependency order. A second
        // fragment injected by this component receives the same presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineNotActiveModule module;

        private Builder() {
        }

        public MachineNotActiveFragmentComponent build() {
            // The module is checked first, so when neither was set, the message names the module.
            if (module == null) {
                throw new IllegalStateException(MachineNotActiveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MachineNotActiveComponent(this);
        }

        public Builder machineNotActiveModule(MachineNotActiveModule module) {
            // A null argument fails here at once with a NullPointerException, rather than
            // surfacing later as "must be set".
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
