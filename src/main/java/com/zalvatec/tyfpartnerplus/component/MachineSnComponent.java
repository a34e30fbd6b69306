/*
 * Composes the presenter for a MachineSnFragment out of the AppComponent's services and a
 * MachineSnModule. The Builder records both, and build() stops with IllegalStateException if
 * either is missing. The constructor calls initialize, which wires the concrete model, then the
 * MyMachineDetailContract model and view, and finally the presenter. inject() sets the fragment's
 * presenter from that chain, which DoubleCheck creates on the first call and reuses afterwards.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachineSnModule;
import com.zalvatec.tyfpartnerplus.di.MachineSnViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineSnModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineSnModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineSnPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineSnPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineSnFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineSnFragment from MachineSnModule and the app-level component. Instances come only
 * from builder().
 */
public final class MachineSnComponent implements MachineSnFragmentComponent {
    /**
     * Assigned once, in initialize, from accessors of the captured AppComponent.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MachineSnModel> machineSnModelProvider;

    /**
     * The contract-typed model the presenter receives. It is built from the module and the
     * concrete model.
     */
    private Provider<MyMachineDetailContract.MyMachineDetailModel> modelProvider;

    private Provider<MyMachineDetailContract.MyMachineDetailView> viewProvider;

    private Provider<MachineSnPresenter> presenterProvider;

    private MachineSnComponent(Builder builder) {
        // Every provider is set before the instance is returned from build().
        initialize(builder);
    }

    public static Builder builder() {
        // Separate Builders give separate components with their own cached presenters.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // A bound method reference evaluates builder.appComponent now. build() has already
        // excluded null, so no exception is possible here.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.machineSnModelProvider = DoubleCheck.provider(MachineSnModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The di-package factory receives the module and the concrete model provider. Its product
        // is assigned to a MyMachineDetailModel provider and cached.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineSnPresenterFactory.create(builder.module, machineSnModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineSnViewFactory.create(builder.module));
        // The presenter factory takes the contract model and view plus four app-level providers.
        // Nothing is created until get() is called.
        this.presenterProvider = DoubleCheck.provider(MachineSnPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineSnFragment fragment) {
        injectMachineSnFragment(fragment);
    }

    private MachineSnFragment injectMachineSnFragment(MachineSnFragment instance) {
        // The first injection creates the graph; a second fragment injected by this component gets
        // the same presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineSnModule module;

        private Builder() {
        }

        public MachineSnFragmentComponent build() {
            // Checked in this order, so a Builder with neither value reports the module.
            if (module == null) {
                throw new IllegalStateException(MachineSnModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The Builder is used only during construction and is not retained.
            return new MachineSnComponent(this);
        }

        public Builder machineSnModule(MachineSnModule module) {
            // Null is rejected immediately instead of leaving the module unset.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same immediate null check for the AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
