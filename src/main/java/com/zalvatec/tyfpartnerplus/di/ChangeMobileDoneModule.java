/*
 * Dagger module for the change mobile done screen. It holds the View that its Activity-scoped
 * bindings hand out.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileDoneModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the PaymentContract.View given at construction, and exposes ChangeMobileDoneModel as
 * PaymentContract.Model, returned unchanged.
 */
@Module
public class ChangeMobileDoneModule {
    /**
     * Assigned once in the constructor, and provideView returns it as is. A null View therefore
     * shows up only when ChangeMobileDoneViewFactory's null check runs.
     */
    private PaymentContract.View view;

    public ChangeMobileDoneModule(PaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PaymentContract.Model provideModel(ChangeMobileDoneModel model) {
        // The object is unchanged; only its declared type narrows to the contract.
        return model;
    }
}
