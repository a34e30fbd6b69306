/*
 * Dagger module that binds the FullBillContract.FullBillView passed to its constructor and exposes
 * NotificationListFragmentModel as FullBillContract.FullBillModel, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NotificationListFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationListFragmentModule {
    private FullBillContract.FullBillView view;

    public NotificationListFragmentModule(FullBillContract.FullBillView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FullBillContract.FullBillView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FullBillContract.FullBillModel provideModel(NotificationListFragmentModel model) {
        // Returns the argument unchanged; the binding exists only to present it as the contract
        // type.
        return model;
    }
}
