/*
 * Builds OrganizationNewMachineListActivity's presenter from an OrganizationNewMachineListModule
 * and an AppComponent, both collected by the nested Builder and checked in build(). The
 * constructor chains providers for the concrete model, the contract model, the view and the
 * presenter. Each is wrapped in DoubleCheck, so it is made on first use and reused afterwards.
 * Only the presenter provider is kept as a field; inject() asks it for the presenter and sets that
 * on the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationNewMachineListContractFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationNewMachineListModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationNewMachineListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationNewMachineListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationNewMachineListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationNewMachineListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationNewMachineListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationNewMachineListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrganizationNewMachineListActivity with its presenter, built from
 * OrganizationNewMachineListModule and the app-level component handed to the builder.
 */
public final class ActivityComponentBuilder {
    private Provider<OrganizationNewMachineListPresenter> presenterProvider;

    /**
     * Private, so only build() calls it, once module and appComponent are known to be non-null.
     */
    private ActivityComponentBuilder(Builder builder) {
        // App-level objects are passed as plain method references on app. Each get() reads the app
        // component directly, with no null check such as AppComponentProviders.of adds.
        AppComponent app = builder.appComponent;
        Provider<OrganizationNewMachineListModel> modelProvider = DoubleCheck.provider(
                OrganizationNewMachineListModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The module turns the cached concrete model into the MachineSearchContract model.
        Provider<MachineSearchContract.Model> contractModelProvider = DoubleCheck.provider(
                OrganizationNewMachineListContractFactory.create(builder.module, modelProvider));
        Provider<MachineSearchContract.View> viewProvider = DoubleCheck.provider(
                OrganizationNewMachineListViewFactory.create(builder.module));
        // The presenter gets the cached contract model and view, plus four app-level objects read
        // when needed.
        this.presenterProvider = DoubleCheck.provider(OrganizationNewMachineListPresenterFactory.newInstance(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrganizationNewMachineListActivity activity) {
        // Every activity injected through this instance receives the same presenter, because its
        // provider is cached.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private OrganizationNewMachineListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder organizationNewMachineListModule(OrganizationNewMachineListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component. The setters already refuse null, so
         * these checks only catch a setter that was never called.
         */
        public ActivityComponentBuilder build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationNewMachineListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponentBuilder(this);
        }
    }
}
