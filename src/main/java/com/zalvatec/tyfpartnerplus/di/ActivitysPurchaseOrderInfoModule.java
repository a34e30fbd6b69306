package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderInfoModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the PurchaseOrderDetailContract2 view given at construction and exposes
 * ActivitysPurchaseOrderInfoModel as that contract's Model.
 */
@Module
public class ActivitysPurchaseOrderInfoModule {
    /**
     * Package-private, so code in this package can replace the view after construction.
     */
    PurchaseOrderDetailContract2.View2 view;

    public ActivitysPurchaseOrderInfoModule(PurchaseOrderDetailContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderDetailContract2.View2 provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    PurchaseOrderDetailContract2.Model provideModel(ActivitysPurchaseOrderInfoModel activitysPurchaseOrderInfoModel) {
        return activitysPurchaseOrderInfoModel;
    }
}
