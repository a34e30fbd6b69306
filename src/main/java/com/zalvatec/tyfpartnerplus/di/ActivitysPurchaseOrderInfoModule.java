/*
 * Supplies the purchase-order-info screen's view and model to a Dagger graph. The view is whatever
 * the constructor received, and the model is a concrete instance that Dagger builds and hands in.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderInfoModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the ActivitysPurchaseOrderInfoContract view given at construction and exposes
 * ActivitysPurchaseOrderInfoModel as that contract's Model.
 */
@Module
public class ActivitysPurchaseOrderInfoModule {
    ActivitysPurchaseOrderInfoContract.View view;

    /**
     * A null view is stored as is and fails only later, when a generated factory null-checks the
     * provided value.
     */
    public ActivitysPurchaseOrderInfoModule(ActivitysPurchaseOrderInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysPurchaseOrderInfoContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    ActivitysPurchaseOrderInfoContract.Model provideModel(ActivitysPurchaseOrderInfoModel activitysPurchaseOrderInfoModel) {
        return activitysPurchaseOrderInfoModel;
    }
}
