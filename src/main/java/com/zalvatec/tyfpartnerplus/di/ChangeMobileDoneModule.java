package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileDoneModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the PaymentContract.View2 given at construction, and exposes ChangeMobileDoneModel as
 * PaymentContract.Model, returned unchanged.
 */
@Module
public class ChangeMobileDoneModule {
    private PaymentContract.View2 view;

    public ChangeMobileDoneModule(PaymentContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PaymentContract.Model provideModel(ChangeMobileDoneModel model) {
        return model;
    }
}
