/*
 * The builder must receive both an OrganizationPurchaseOrderModule and an AppComponent before
 * build(). The private constructor then chains cached providers from the page model to the
 * contract model, the view and the presenter. Each inject() call reuses the one presenter held by
 * this component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.OrganizationPurchaseOrderContractFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationPurchaseOrderModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationPurchaseOrderViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrganizationMachinePurchaseOrderPageFragment with its presenter, built from
 * OrganizationPurchaseOrderModule and the app-level component handed to the builder.
 */
public final class PurchaseOrderPageComponent {
    /**
     * This is the only field the component keeps. The model and view providers built in the
     * constructor stay reachable only through it.
     */
    private Provider<OrganizationMachinePurchaseOrderPagePresenter> presenterProvider;

    /**
     * The constructor reads both values from the builder, which build() has already checked for
     * null. Each app-level service is passed as a method reference on app, so the app component is
     * asked again whenever a factory calls that provider.
     */
    private PurchaseOrderPageComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck makes the page model a lazily created single instance per component, so the
        // contract model below always wraps the same object.
        Provider<OrganizationMachinePurchaseOrderPageModel> modelProvider = DoubleCheck.provider(
                OrganizationMachinePurchaseOrderPageModelFactory.create(app::repositoryManager, app::gson, app::application));
        Provider<PurchaseOrderContract.Model> contractModelProvider = DoubleCheck.provider(
                OrganizationPurchaseOrderContractFactory.create(builder.module, modelProvider));
        // The view is taken from the module alone, with no app-level input.
        Provider<PurchaseOrderContract.View> viewProvider = DoubleCheck.provider(
                OrganizationPurchaseOrderViewFactory.create(builder.module));
        // The arguments must follow the factory's parameter order: model, view, error handler,
        // application, image loader, app manager. Wrapping in DoubleCheck keeps one presenter per
        // component.
        this.presenterProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderPagePresenterFactory.newInstance(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * presenterProvider.get() creates the presenter on its first call and returns the cached one
     * afterwards. The result is stored as the fragment's mPresenter through the base fragment
     * injector.
     */
    public void inject(OrganizationMachinePurchaseOrderPageFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private OrganizationPurchaseOrderModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException at once for a null argument, so build() fails
         * with IllegalStateException only when a setter was never called.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(OrganizationPurchaseOrderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so a builder with neither set reports
         * the module.
         */
        public PurchaseOrderPageComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationPurchaseOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PurchaseOrderPageComponent(this);
        }
    }
}
