/*
 * Assembles the object graph for the machine active list fragment, whose model, view and presenter
 * use the MyMachineContract interfaces. The Builder collects the module and app component, and
 * build() checks them. The constructor chains app services into the concrete model, then through
 * the module into the contract model and view, and finally into the presenter. inject() places the
 * cached presenter in the fragment through the fragment members injector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachineActiveListModule;
import com.zalvatec.tyfpartnerplus.di.MachineActiveListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineActiveListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineActiveListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineActiveListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineActiveListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MachineActiveListFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineActiveListFragment from MachineActiveListModule and the app-level component.
 * Instances come only from builder().
 */
public final class MachineActiveListComponent implements MachineActiveListFragmentComponent {
    /**
     * Taken straight from the app component with no DoubleCheck, so reuse of the repository
     * manager and the five services below depends on the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MachineActiveListModel> machineActiveListModelProvider;

    private Provider<MyMachineContract.MyMachineModel> modelProvider;

    private Provider<MyMachineContract.MyMachineView> viewProvider;

    private Provider<MachineActiveListPresenter> presenterProvider;

    /**
     * build() is the only caller and has checked both fields, so initialize reads them without
     * checks; the builder is dropped afterwards.
     */
    private MachineActiveListComponent(Builder builder) {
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
        // Forming the method reference reads builder.appComponent now; a null would throw
        // NullPointerException here, and later builder changes cannot reach this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Resolves to the imported mvp.model factory; the next line qualifies the di factory fully
        // because both are named MachineActiveListModelFactory.
        this.machineActiveListModelProvider = DoubleCheck.provider(MachineActiveListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineActiveListModelFactory.create(builder.module, machineActiveListModelProvider));
        // The view comes from the module alone; none of the app services are involved.
        this.viewProvider = DoubleCheck.provider(MachineActiveListViewFactory.create(builder.module));
        // Argument order follows the factory's create: model, view, error handler, application,
        // image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(MachineActiveListPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineActiveListFragment fragment) {
        injectMachineActiveListFragment(fragment);
    }

    /**
     * The same cached presenter is written on every call, so fragments injected through one
     * component share it.
     */
    private MachineActiveListFragment injectMachineActiveListFragment(MachineActiveListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineActiveListModule module;

        private Builder() {
        }

        /**
         * The module is validated before the app component, so that is the message seen when both
         * are absent.
         */
        public MachineActiveListFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(MachineActiveListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MachineActiveListComponent(this);
        }

        public Builder machineActiveListModule(MachineActiveListModule module) {
            // checkNotNull rejects null here with NullPointerException; build()'s
            // IllegalStateException covers only a setter never called, and a repeat call replaces
            // the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
