package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderPageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the purchase-order view and model for one activity scope.
 */
@Module
public class OrganizationPurchaseOrderModule {
    /**
     * Set only by the constructor. A null here is caught later by
     * OrganizationPurchaseOrderViewFactory's null check.
     */
    private PurchaseOrderContract.View2 view;

    public OrganizationPurchaseOrderModule(PurchaseOrderContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderContract.Model provideContract(OrganizationMachinePurchaseOrderPageModel model) {
        return model;
    }
}
