/*
 * Supplies a PurchaseOrderListContract view and model to a Dagger graph. It returns the
 * constructor's view as is and exposes the injected ActivitysPurchaseOrderListModel under the
 * contract's Model type.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysPurchaseOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysPurchaseOrderListModule {
    PurchaseOrderListContract.View view;

    public ActivitysPurchaseOrderListModule(PurchaseOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderListContract.View provideView() {
        return view;
    }


    /**
     * Dagger builds the concrete model and passes it in; this method only narrows its type.
     */
    @ActivityScope
    @Provides
    PurchaseOrderListContract.Model provideModel(ActivitysPurchaseOrderListModel activitysPurchaseOrderListModel) {
        return activitysPurchaseOrderListModel;
    }
}
