/*
 * Builds the object graph for GoldCoinListActivity. A Builder takes a GoldCoinListModule and the
 * framework AppComponent, build() refuses to continue until both are present, and the constructor
 * wires the providers. App-level services feed the concrete GoldCoinListModel, the module adapts
 * it to the contract model and supplies the view, and the presenter factory combines them with
 * four more app services. inject() performs the only get(), so the first injection builds the
 * chain and later ones on the same component reuse it.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.GoldCoinListActivityComponent;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListModule;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.GoldCoinListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.GoldCoinListPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GoldCoinListActivity from GoldCoinListModule and the app-level component. Instances come
 * only from builder().
 */
public final class DaggerGoldCoinListComponent implements GoldCoinListActivityComponent {
    /**
     * These six fields forward to app component accessors without DoubleCheck, so whether an
     * accessor returns one shared object depends on the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The concrete model is reached only through modelProvider, which hands it to the module's
     * factory.
     */
    private Provider<GoldCoinListModel> goldCoinListModelProvider;

    /**
     * The presenter factory receives this contract view of the model.
     */
    private Provider<GoldCoinListContract.GoldCoinListModel> modelProvider;

    private Provider<GoldCoinListContract.GoldCoinListView> viewProvider;

    private Provider<GoldCoinListPresenter> presenterProvider;

    private DaggerGoldCoinListComponent(Builder builder) {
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
        // builder.appComponent is evaluated when the reference is created, so each accessor is
        // bound to the app component set before build().
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The factory is given providers, so no model is constructed until the presenter chain is
        // first asked for one.
        this.goldCoinListModelProvider = DoubleCheck.provider(GoldCoinListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(GoldCoinListModule_ProvideModelFactory.create(builder.module, goldCoinListModelProvider));
        this.viewProvider = DoubleCheck.provider(GoldCoinListModule_ProvideViewFactory.create(builder.module));
        // The presenter's arguments are all providers wired above, so this line must stay after
        // the model and view assignments or it would receive null fields.
        this.presenterProvider = DoubleCheck.provider(GoldCoinListPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(GoldCoinListActivity activity) {
        // Repeated injections through one component all receive the single presenter held by
        // presenterProvider.
        injectGoldCoinListActivity(activity);
    }

    private GoldCoinListActivity injectGoldCoinListActivity(GoldCoinListActivity instance) {
        // The first get() here creates the model and the view before the presenter, then the
        // base-activity injector stores the presenter in the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private GoldCoinListModule module;

        private Builder() {
        }

        public GoldCoinListActivityComponent build() {
            // If both values are missing, the module check runs first, so the message names
            // GoldCoinListModule.
            if (module == null) {
                throw new IllegalStateException(GoldCoinListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component copies what it needs from the builder during construction, so later
            // setter calls do not affect it.
            return new DaggerGoldCoinListComponent(this);
        }

        public Builder goldCoinListModule(GoldCoinListModule module) {
            // A null argument throws NullPointerException immediately through
            // Preconditions.checkNotNull. The last non-null module wins.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The app component follows the same rule: null fails here and the last call wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
