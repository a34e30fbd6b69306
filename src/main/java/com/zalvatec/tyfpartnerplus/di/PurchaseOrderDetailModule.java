/*
 * Dagger module for a screen that keeps a PurchaseOrderDetailContract.View. Under ActivityScope it
 * serves that view, an RxPermissions tied to its activity, and PurchaseOrderDetailModel as the
 * PurchaseOrderDetailContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseOrderDetailModule {
    private PurchaseOrderDetailContract.View view;

    public PurchaseOrderDetailModule(PurchaseOrderDetailContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    PurchaseOrderDetailContract.View provideView() {
        return view;
    }

    /**
     * Each call builds a new RxPermissions; the activity scope lets the component reuse one
     * instance.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Built from the view's activity at first request. The view must be set by then.
        return new RxPermissions(view.getActivity());
    }

    /**
     * The injected model is returned unchanged, typed as the interface.
     */
    @ActivityScope
    @Provides
    PurchaseOrderDetailContract.Model provideModel(PurchaseOrderDetailModel model) {
        return model;
    }
}
