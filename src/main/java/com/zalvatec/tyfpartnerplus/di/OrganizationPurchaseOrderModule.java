/*
 * Binds PurchaseOrderContract: the View given to the constructor, and the injected
 * OrganizationMachinePurchaseOrderPageModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationPurchaseOrderModule {
    private PurchaseOrderContract.View view;

    public OrganizationPurchaseOrderModule(PurchaseOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderContract.Model provideContract(OrganizationMachinePurchaseOrderPageModel model) {
        // Passes the argument through unchanged, so the interface resolves to that concrete page
        // model.
        return model;
    }
}
