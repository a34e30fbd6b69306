/*
 * Assembles one object graph shared by IdentifyBankActivity and IdentifyBankTwoActivity. The
 * Builder gathers the module and app component, and build() checks them. The constructor chains
 * providers from app services to the concrete model, through the module's contract adapters, into
 * IdentifyBankPresenter. Each inject overload copies the cached presenter into its activity, so
 * both overloads draw from the same presenterProvider.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.IdentifyBankModule;
import com.zalvatec.tyfpartnerplus.di.IdentifyBankModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.IdentifyBankModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyBankModel;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyBankModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.IdentifyBankPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.IdentifyBankPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankTwoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires IdentifyBankActivity or IdentifyBankTwoActivity (one per component) from IdentifyBankModule
 * and the app-level component. Instances come only from builder().
 */
public final class IdentifyBankComponent implements IdentifyBankActivityComponent {
    /**
     * Not wrapped in DoubleCheck, so this and the other five app-service providers reuse instances
     * only as far as the app component does.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<IdentifyBankModel> identifyBankModelProvider;

    private Provider<IdentifyBankContract.IdentifyBankModel> modelProvider;

    private Provider<IdentifyBankContract.IdentifyBankView> viewProvider;

    private Provider<IdentifyBankPresenter> presenterProvider;

    /**
     * Reached only through build(), so both builder fields are non-null when initialize reads
     * them; the builder is not retained.
     */
    private IdentifyBankComponent(Builder builder) {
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
        // The method reference evaluates builder.appComponent immediately; a null would throw
        // NullPointerException here, and the captured value stays fixed for this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Concrete model made from the repository manager, Gson and Application; the module
        // factory on the next line receives this provider and produces the contract's
        // IdentifyBankModel.
        this.identifyBankModelProvider = DoubleCheck.provider(IdentifyBankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(IdentifyBankModule_ProvideModelFactory.create(builder.module, identifyBankModelProvider));
        this.viewProvider = DoubleCheck.provider(IdentifyBankModule_ProvideViewFactory.create(builder.module));
        // Argument order must match IdentifyBankPresenter_Factory.create: model, view, error
        // handler, application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(IdentifyBankPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(IdentifyBankActivity activity) {
        injectIdentifyBankActivity(activity);
    }

    /**
     * Does the same work as injectIdentifyBankActivity, but inline; since presenterProvider
     * caches, an IdentifyBankTwoActivity and an IdentifyBankActivity injected by one component
     * share a single presenter.
     */
    @Override
    public void inject(IdentifyBankTwoActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Returns the instance it was given; inject discards the return value.
     */
    private IdentifyBankActivity injectIdentifyBankActivity(IdentifyBankActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private IdentifyBankModule module;

        private Builder() {
        }

        /**
         * With neither input set, the module message is thrown, since the module is checked first.
         */
        public IdentifyBankActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(IdentifyBankModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new IdentifyBankComponent(this);
        }

        public Builder identifyBankModule(IdentifyBankModule module) {
            // Null fails here with NullPointerException rather than at build(); setting twice
            // keeps the latest module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same rule for the app component: null is rejected immediately, and the last call
            // wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
