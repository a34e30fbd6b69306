/*
 * Builds the objects MyClientListActivity needs and hands it its presenter. The Builder takes a
 * MyClientListModule through myClientListModule and an AppComponent; build() checks both and runs
 * initialize. There six AppComponent accessors become providers, then a concrete
 * MyClientListModel, a ClientList contract model and view from the module, and a
 * MyClientListPresenter are chained in dependency order. inject only reads the memoized presenter
 * and stores it through BaseActivity_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyClientListContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyClientListModule;
import com.zalvatec.tyfpartnerplus.di.MyClientListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyClientListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyClientListActivity from MyClientListModule and the app-level component. Instances come
 * only from builder().
 */
public final class MyClientListComponent implements MyClientListActivityComponent {
    /**
     * Six app-level providers follow, each from one AppComponent accessor; the first three go to
     * the model, and Application with the last three go to the presenter.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model, handed to the module step rather than to the presenter.
     */
    private Provider<MyClientListModel> myClientListModelProvider;

    /**
     * Contract-typed model from MyClientListContractFactory, built from the module and the
     * concrete model; the presenter receives this one.
     */
    private Provider<ClientListContract.ClientListModel> modelProvider;

    private Provider<ClientListContract.ClientListView> viewProvider;

    private Provider<MyClientListPresenter> presenterProvider;

    /**
     * Only reached via Builder.build() after both checks pass, so initialize can use
     * builder.appComponent and builder.module directly.
     */
    private MyClientListComponent(Builder builder) {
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
        // Creating the bound method reference evaluates builder.appComponent now; a null component
        // would throw NullPointerException here, which build() prevents.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Needs the three providers assigned above; create takes their present values, so
        // reordering would pass null.
        this.myClientListModelProvider = DoubleCheck.provider(MyClientListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyClientListContractFactory.create(builder.module, myClientListModelProvider));
        this.viewProvider = DoubleCheck.provider(MyClientListViewFactory.create(builder.module));
        // Last because it consumes the model and view providers together with four app-level
        // providers.
        this.presenterProvider = DoubleCheck.provider(MyClientListPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyClientListActivity activity) {
        injectMyClientListActivity(activity);
    }

    private MyClientListActivity injectMyClientListActivity(MyClientListActivity instance) {
        // The first get() creates the presenter, and every later get() on this component,
        // including a repeated inject, returns that same object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyClientListModule module;

        private Builder() {
        }

        public MyClientListActivityComponent build() {
            // Module is checked first; with neither value set, the exception names
            // MyClientListModule.
            if (module == null) {
                throw new IllegalStateException(MyClientListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyClientListComponent(this);
        }

        public Builder myClientListModule(MyClientListModule module) {
            // A null argument throws NullPointerException here via checkNotNull; calling again
            // replaces the stored module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
