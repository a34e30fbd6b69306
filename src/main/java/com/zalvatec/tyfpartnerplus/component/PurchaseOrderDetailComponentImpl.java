/*
 * Builds a presenter and an RxPermissions for PurchaseOrderDetailActivity from a
 * PurchaseOrderDetailModule and an AppComponent. The constructor chains model, contract model and
 * view providers into a cached presenter provider. It also caches, on its own, the RxPermissions
 * that comes from the module. inject gives both providers to PurchaseOrderDetailActivityInjector,
 * whose injectMembers call fills the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderDetailModule;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderDetailViewFactory;
import com.zalvatec.tyfpartnerplus.di.PurchaseOrderDetailRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PurchaseOrderDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderDetailActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseOrderDetailActivity with its presenter and RxPermissions, built from
 * PurchaseOrderDetailModule and the app-level component handed to the builder.
 */
public final class PurchaseOrderDetailComponentImpl {
    private Provider<PurchaseOrderDetailPresenter> presenterProvider;
    /**
     * This is cached by DoubleCheck like the presenter, so repeated inject calls on one component
     * share a single RxPermissions.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    private PurchaseOrderDetailComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // Bound AppComponent accessors serve as uncached providers; only the DoubleCheck wrappers
        // hold on to values.
        Provider<PurchaseOrderDetailModel> modelProvider = DoubleCheck.provider(
                PurchaseOrderDetailModelFactory.create(app::repositoryManager, app::gson, app::application));
        Provider<PurchaseOrderDetailContract.Model> contractModelProvider = DoubleCheck.provider(
                com.zalvatec.tyfpartnerplus.di.PurchaseOrderDetailPresenterFactory.create(builder.module, modelProvider));
        Provider<PurchaseOrderDetailContract.View> viewProvider = DoubleCheck.provider(
                PurchaseOrderDetailViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(PurchaseOrderDetailPresenterFactory.create(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
        // This is independent of the presenter chain, since only the module feeds it.
        this.rxPermissionsProvider = DoubleCheck.provider(PurchaseOrderDetailRxPermissionsFactory.create(builder.module));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PurchaseOrderDetailActivity activity) {
        // Both providers are handed over unresolved and create is called on every inject, so the
        // only state carried between calls is what the DoubleCheck caches hold.
        PurchaseOrderDetailActivityInjector.create(presenterProvider, rxPermissionsProvider).injectMembers(activity);
    }

    public static final class Builder {
        private PurchaseOrderDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Unlike the other builders, these setters carry a set prefix; null is rejected at once
         * with NullPointerException.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(PurchaseOrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so when both are missing the message
         * names PurchaseOrderDetailModule.
         */
        public PurchaseOrderDetailComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(PurchaseOrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PurchaseOrderDetailComponentImpl(this);
        }
    }
}
