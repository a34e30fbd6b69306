/*
 * Wires the deduction-management screen: the constructor's view is returned as the contract View,
 * and the injected DeductionManagementModel is returned unchanged as the contract Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionManagementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeductionManagementModule {
    /**
     * Set only in the constructor; a null view stored here is detected only when the view
     * factory's null check runs.
     */
    private DeductionManagementContract.View view;

    public DeductionManagementModule(DeductionManagementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeductionManagementContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DeductionManagementContract.Model provideModel(DeductionManagementModel model) {
        return model;
    }
}
