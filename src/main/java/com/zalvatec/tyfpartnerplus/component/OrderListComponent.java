/*
 * Builds the presenter for OrganizationMachinePurchaseOrderListActivity from an
 * OrganizationMachinePurchaseOrderListModule and an AppComponent, without implementing a component
 * interface. The constructor chains model, contract model and view providers into the presenter
 * provider and keeps only that last one in a field. The earlier providers stay reachable only
 * through the factories that received them. inject fetches the presenter, which is created on the
 * first call, and hands it to the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachinePurchaseOrderListModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachinePurchaseOrderListModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.GiftPackageDetailsViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachinePurchaseOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrganizationMachinePurchaseOrderListActivity with its presenter, built from the module
 * and the app-level component handed to the builder.
 */
public final class OrderListComponent {
    /**
     * This is the only state kept, and DoubleCheck means every inject on this component receives
     * the same presenter.
     */
    private Provider<OrganizationMachinePurchaseOrderListPresenter> presenterProvider;

    private OrderListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // App-level values are passed as bound method references, which fit Provider because it
        // has a single get method; they are not cached, so each get calls the accessor on this
        // AppComponent again.
        Provider<OrganizationMachinePurchaseOrderListModel> modelProvider = DoubleCheck.provider(
                OrganizationMachinePurchaseOrderListModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The module adapts the concrete model to SettingsContract.Model, and the view below comes
        // from the same module.
        Provider<SettingsContract.Model> contractModelProvider = DoubleCheck.provider(
                OrganizationMachinePurchaseOrderListModule_ProvideModelFactory.create(builder.module, modelProvider));
        Provider<SettingsContract.View> viewProvider = DoubleCheck.provider(
                GiftPackageDetailsViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderListPresenterFactory.newInstance(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrganizationMachinePurchaseOrderListActivity activity) {
        // The presenter is resolved here, so an exception from any factory in the chain is thrown
        // out of inject.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private OrganizationMachinePurchaseOrderListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder organizationMachinePurchaseOrderListModule(OrganizationMachinePurchaseOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so when neither was set the message
         * names the module.
         */
        public OrderListComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationMachinePurchaseOrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderListComponent(this);
        }
    }
}
