/*
 * Supplies a MachineRateSetActivity with a presenter built from the app-level component and a
 * MachineRateSetModule. The caller sets both on the Builder and calls build(). The constructor
 * then runs initialize, where each provider is made from ones assigned on earlier lines. The model
 * is typed by ApplicationContract; the view also comes from the module. inject() triggers creation
 * through presenterProvider.get(), and because the model, view and presenter providers are
 * DoubleCheck-wrapped, one component always hands out the same presenter.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachineRateSetModule;
import com.zalvatec.tyfpartnerplus.di.MachineRateSetViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineRateSetModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineRateSetModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineRateSetPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineRateSetPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineRateSetActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineRateSetActivity from MachineRateSetModule and the app-level component. Instances
 * come only from builder().
 */
public final class MachineRateSetComponent implements MachineRateSetActivityComponent {
    /**
     * These six fields adapt AppComponent accessors. They are read again only through the
     * factories given them in initialize.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model, cached per component. It feeds the contract-typed model below.
     */
    private Provider<MachineRateSetModel> machineRateSetModelProvider;

    private Provider<ApplicationContract.ApplicationModel> modelProvider;

    private Provider<ApplicationContract.ApplicationView> viewProvider;

    private Provider<MachineRateSetPresenter> presenterProvider;

    private MachineRateSetComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // The only way to obtain an instance, since the constructor is private.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // Capturing builder.appComponent in a bound reference evaluates it now. After build(),
        // replacing the Builder's appComponent does not affect this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.machineRateSetModelProvider = DoubleCheck.provider(MachineRateSetModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because MachineRateSetModelFactory, as imported, names the model-package
        // factory. This di factory combines the module with the concrete model provider.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineRateSetModelFactory.create(builder.module, machineRateSetModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineRateSetViewFactory.create(builder.module));
        // Order matters: modelProvider and viewProvider must already be assigned, or the factory
        // would capture null providers.
        this.presenterProvider = DoubleCheck.provider(MachineRateSetPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineRateSetActivity activity) {
        injectMachineRateSetActivity(activity);
    }

    private MachineRateSetActivity injectMachineRateSetActivity(MachineRateSetActivity instance) {
        // Calling get() here is what builds the graph. An activity injected twice by one component
        // gets the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineRateSetModule module;

        private Builder() {
        }

        public MachineRateSetActivityComponent build() {
            // With both missing, the module is reported, because it is tested first.
            if (module == null) {
                throw new IllegalStateException(MachineRateSetModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both fields are known non-null from here on, which initialize relies on.
            return new MachineRateSetComponent(this);
        }

        public Builder machineRateSetModule(MachineRateSetModule module) {
            // checkNotNull throws for null at the call, so a later build() never sees a half-set
            // Builder from a null argument.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
