/*
 * Builds the presenter for GoldCoinListPageFragment and stores it in the fragment's mPresenter
 * field. The Builder collects a GoldCoinListPageModule and an AppComponent, and build() passes
 * both to the private constructor. initialize() then links, in order, six AppComponent-backed
 * providers, a cached concrete model, a cached contract model and view from the module, and a
 * cached presenter. No model, view or presenter is created until inject() calls
 * presenterProvider.get(), so build() must run before inject().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListPageModule;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListPageModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListPageModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinListPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinListPagePresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.GoldCoinListPageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GoldCoinListPageFragment from GoldCoinListPageModule and the app-level component. Instances
 * come only from builder().
 */
public final class DaggerGoldCoinListPageComponent implements GoldCoinListPageFragmentComponent {
    /**
     * The first six fields read from the app component and are not wrapped in DoubleCheck here, so
     * any caching of them depends on AppComponentProviders.of and on the app component itself.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Shared by two factories, the concrete model and the presenter, so both are handed the same
     * provider object.
     */
    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model built from the repository manager, Gson and Application providers; the
     * presenter sees it only through modelProvider.
     */
    private Provider<GoldCoinListPageModel> goldCoinListPageModelProvider;

    /**
     * Contract-typed model that the module derives from goldCoinListPageModelProvider; the
     * presenter receives this one, not the concrete model.
     */
    private Provider<GoldCoinListContract.GoldCoinListPageModel> modelProvider;

    private Provider<GoldCoinListContract.GoldCoinListPageView> viewProvider;

    private Provider<GoldCoinListPagePresenter> presenterProvider;

    private DaggerGoldCoinListPageComponent(Builder builder) {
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
        // Each method reference binds builder.appComponent at this point, and a null receiver
        // would throw NullPointerException here; build() rules that out by checking appComponent
        // first.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Must stay after the three providers it takes; moved above them, the factory would
        // capture null fields.
        this.goldCoinListPageModelProvider = DoubleCheck.provider(GoldCoinListPageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(GoldCoinListPageModule_ProvideModelFactory.create(builder.module, goldCoinListPageModelProvider));
        this.viewProvider = DoubleCheck.provider(GoldCoinListPageModule_ProvideViewFactory.create(builder.module));
        // Takes the contract model and view plus four app-level providers; as a cached provider,
        // it yields one presenter per component.
        this.presenterProvider = DoubleCheck.provider(GoldCoinListPagePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Can be called more than once; each call sets the same cached presenter on the fragment
     * passed in.
     */
    @Override
    public void inject(GoldCoinListPageFragment fragment) {
        injectGoldCoinListPageFragment(fragment);
    }

    /**
     * presenterProvider.get() is the first point where the model, view and presenter are built, so
     * a failure in any factory or app component method surfaces from inject(), not from build().
     * The fragment base injector is used here, matching the fragment type.
     */
    private GoldCoinListPageFragment injectGoldCoinListPageFragment(GoldCoinListPageFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private GoldCoinListPageModule module;

        private Builder() {
        }

        /**
         * With both values missing, the message names GoldCoinListPageModule because module is
         * checked first. Each call makes a new component with its own DoubleCheck caches, sharing
         * the same module and app component.
         */
        public GoldCoinListPageFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(GoldCoinListPageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoldCoinListPageComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once; a second call replaces the earlier
         * module.
         */
        public Builder goldCoinListPageModule(GoldCoinListPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
