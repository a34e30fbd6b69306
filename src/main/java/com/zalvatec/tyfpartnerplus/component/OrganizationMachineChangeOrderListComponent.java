/*
 * Sets up the object graph for OrganizationMachineChangeOrderListFragment and injects its
 * presenter. The Builder needs an OrganizationMachineChangeOrderListModule and an AppComponent.
 * initialize wires AppComponent lookups into the OrganizationMachineChangeOrderListModel, the
 * module's PartnerOrderContract.Model and PartnerOrderContract.View bindings, and then the
 * presenter. inject passes that presenter to the fragment through BaseFragment_MembersInjector.
 * DoubleCheck keeps one model, one view binding and one presenter per component, and the
 * AppComponent values are fetched afresh, with a null check, on each get().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeOrderListModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeOrderListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeOrderListModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangeOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangeOrderListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineChangeOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component instance owns one presenter; a fragment recreated with a new component gets a new
 * presenter, while reusing this component returns the same one.
 */
public final class OrganizationMachineChangeOrderListComponent implements OrganizationMachineChangeOrderListFragmentComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Produces the concrete list model, which the module then exposes as
     * PartnerOrderContract.Model.
     */
    private Provider<OrganizationMachineChangeOrderListModel> modelProvider;
    private Provider<PartnerOrderContract.Model> provideModelProvider;
    /**
     * The view binding depends only on the module, with no AppComponent input.
     */
    private Provider<PartnerOrderContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Top of the provider chain, built from the contract model and view plus four
     * AppComponent-backed providers.
     */
    private Provider<OrganizationMachineChangeOrderListPresenter> presenterProvider;

    private OrganizationMachineChangeOrderListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment may read only providers already assigned above it. Reordering, for example
     * placing the presenter line first, would pass null provider fields into the presenter
     * factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized with DoubleCheck, so the repository manager, Gson and Application are read
        // once, when the model is first built, and the model is reused afterwards.
        this.modelProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wrapped in DoubleCheck as well, so the module's provide-model method runs at most once
        // per component.
        this.provideModelProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListModule_ProvideModelFactory.create(builder.module, modelProvider));
        this.provideViewProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListModule_ProvideViewFactory.create(builder.module));
        // Not memoized and used only by the presenter factory; each lookup calls the AppComponent
        // again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck caches the presenter after the first inject, and later inject calls reuse
        // it.
        this.presenterProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListPresenterFactory.newInstance(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrganizationMachineChangeOrderListFragment fragment) {
        injectOrganizationMachineChangeOrderListFragment(fragment);
    }

    /**
     * inject drops the returned fragment; the return value only allows chaining.
     */
    private OrganizationMachineChangeOrderListFragment injectOrganizationMachineChangeOrderListFragment(OrganizationMachineChangeOrderListFragment instance) {
        // Every inject call requests a presenter from presenterProvider and passes it, with the
        // fragment, to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter. Activities in this package go to
        // com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter instead.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both fields must be set through the setters, and build() checks them before creating the
     * component.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private OrganizationMachineChangeOrderListModule module;

        private Builder() {
        }

        /**
         * The null checks run in a fixed order, module first, so one missing input is reported per
         * failed call.
         */
        public OrganizationMachineChangeOrderListFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationMachineChangeOrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationMachineChangeOrderListComponent(this);
        }

        /**
         * A null module fails right here with NullPointerException, which is earlier than the
         * IllegalStateException build() would raise.
         */
        public Builder module(OrganizationMachineChangeOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as the module setter: null is rejected at once, and the last non-null value
         * wins.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards each get() to appComponent.appManager() and keeps no value between calls.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Throws NullPointerException with this message if the AppComponent yields null, so
            // the presenter never receives a null app manager.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Needed only to build the model; each get() calls repositoryManager() on the AppComponent.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
