/*
 * Wires OrganizationMachineNoActiveFragment to its presenter. A Builder takes an
 * OrganizationMachineNoActiveModule and an AppComponent, and initialize chains providers:
 * AppComponent lookups, then the OrganizationMachineNoActiveModel and the module's
 * MachineContract.Model and MachineContract.View bindings, then the presenter. inject gives the
 * presenter to the fragment via BaseFragment_MembersInjector. Model, view binding and presenter
 * are memoized once per component through DoubleCheck, while the AppComponent-backed providers
 * query the AppComponent and null-check the result on each get().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineNoActiveModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineNoActiveModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineNoActiveModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineNoActiveModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineNoActiveModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineNoActivePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineNoActivePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachineNoActiveFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own memoized model and presenter, which are shared by every inject call
 * made on that instance.
 */
public final class OrganizationMachineNoActiveComponent implements OrganizationMachineNoActiveFragmentComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Feeds only the module's provide-model factory, which exposes the model as
     * MachineContract.Model.
     */
    private Provider<OrganizationMachineNoActiveModel> modelProvider;
    private Provider<MachineContract.Model> provideModelProvider;
    /**
     * Supplied by the module alone and handed to the presenter factory.
     */
    private Provider<MachineContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Assigned after every provider it reads, since initialize runs strictly in order.
     */
    private Provider<OrganizationMachineNoActivePresenter> presenterProvider;

    private OrganizationMachineNoActiveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies flow downward through the assignments: repository manager, Gson and Application
     * feed the model; the model feeds the contract binding; and that binding, the view and four
     * lookups feed the presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // After the first get(), DoubleCheck returns the cached model, so the three AppComponent
        // values it was built with are not fetched again for it.
        this.modelProvider = DoubleCheck.provider(OrganizationMachineNoActiveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(OrganizationMachineNoActiveModule_ProvideModelFactory.create(builder.module, modelProvider));
        this.provideViewProvider = DoubleCheck.provider(OrganizationMachineNoActiveModule_ProvideViewFactory.create(builder.module));
        // These providers are used only by the presenter factory and are not wrapped in
        // DoubleCheck.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Memoized, so the first inject creates the presenter and later inject calls on this
        // component reuse it.
        this.presenterProvider = DoubleCheck.provider(OrganizationMachineNoActivePresenterFactory.newInstance(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrganizationMachineNoActiveFragment fragment) {
        injectOrganizationMachineNoActiveFragment(fragment);
    }

    /**
     * The returned fragment is ignored by inject.
     */
    private OrganizationMachineNoActiveFragment injectOrganizationMachineNoActiveFragment(OrganizationMachineNoActiveFragment instance) {
        // On every inject call, presenterProvider is asked for a presenter, and that presenter is
        // passed with the fragment to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; both start as null.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private OrganizationMachineNoActiveModule module;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * the AppComponent.
         */
        public OrganizationMachineNoActiveFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationMachineNoActiveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationMachineNoActiveComponent(this);
        }

        /**
         * Null is rejected with NullPointerException at call time, and a second call overwrites
         * the first module.
         */
        public Builder module(OrganizationMachineNoActiveModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Passes each get() straight to the AppComponent, with no caching inside the provider.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null result from appComponent.appManager() raises NullPointerException with this
            // message.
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
     * Used by both the model factory and the presenter factory.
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
     * Used only by the model factory; every get() reaches repositoryManager() on the AppComponent.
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
