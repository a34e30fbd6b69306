/*
 * Builds the presenter for InventoryRecordAct and stores it in the activity's mPresenter field.
 * The Builder gathers an InventoryRecordModule and an AppComponent, and build() hands both to the
 * private constructor. initialize() links six AppComponent-backed providers, then a cached
 * concrete model, a cached contract model and view from the module, and a cached presenter.
 * Objects beyond the providers are made only when inject() calls presenterProvider.get().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.InventoryRecordModule;
import com.zalvatec.tyfpartnerplus.di.InventoryRecordModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.InventoryRecordModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.InventoryRecordModel;
import com.zalvatec.tyfpartnerplus.mvp.model.InventoryRecordModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.InventoryRecordPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.InventoryRecordPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InventoryRecordAct;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires InventoryRecordAct from InventoryRecordModule and the app-level component. Instances come
 * only from builder().
 */
public final class DaggerInventoryRecordComponent implements InventoryRecordActComponent {
    /**
     * The first six fields read from the app component and are not wrapped in DoubleCheck here;
     * any caching of them is left to AppComponentProviders.of and the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Given to both the concrete model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model built from the repository manager, Gson and Application providers; the
     * presenter gets it only through modelProvider.
     */
    private Provider<InventoryRecordModel> inventoryRecordModelProvider;

    /**
     * Contract-typed model the module derives from inventoryRecordModelProvider; the presenter
     * receives this rather than the concrete model.
     */
    private Provider<InventoryRecordContract.InventoryRecordModel> modelProvider;

    private Provider<InventoryRecordContract.InventoryRecordView> viewProvider;

    private Provider<InventoryRecordPresenter> presenterProvider;

    private DaggerInventoryRecordComponent(Builder builder) {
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
        // Each method reference binds builder.appComponent here, so a null one would throw
        // NullPointerException at this point; build() rejects a null appComponent beforehand.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Must come after the three providers it takes; moved earlier, the factory would capture
        // null fields.
        this.inventoryRecordModelProvider = DoubleCheck.provider(InventoryRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(InventoryRecordModule_ProvideModelFactory.create(builder.module, inventoryRecordModelProvider));
        this.viewProvider = DoubleCheck.provider(InventoryRecordModule_ProvideViewFactory.create(builder.module));
        // Takes the contract model and view plus four app-level providers; cached, so each
        // component hands out a single presenter.
        this.presenterProvider = DoubleCheck.provider(InventoryRecordPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(InventoryRecordAct activity) {
        injectInventoryRecordAct(activity);
    }

    /**
     * presenterProvider.get() first builds the model, view and presenter, so a failing factory or
     * app component method throws from inject(), not from build(). The presenter is set via the
     * activity base injector.
     */
    private InventoryRecordAct injectInventoryRecordAct(InventoryRecordAct instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private InventoryRecordModule module;

        private Builder() {
        }

        /**
         * module is checked before appComponent, so with both missing the message names
         * InventoryRecordModule. Every call creates a new component with its own DoubleCheck
         * caches.
         */
        public InventoryRecordActComponent build() {
            if (module == null) {
                throw new IllegalStateException(InventoryRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInventoryRecordComponent(this);
        }

        /**
         * Null throws NullPointerException at once; a later call replaces the earlier module.
         */
        public Builder inventoryRecordModule(InventoryRecordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null throws NullPointerException immediately; a later call replaces the earlier app
         * component.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
