/*
 * Binds the deduction-setting screen: provideView hands back the constructor's view, and
 * provideModel returns the injected DeductionSettingModel unchanged as the contract Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeductionSettingModule {
    /**
     * Stored once at construction; null is accepted here and only caught by the view factory.
     */
    private DeductionSettingContract.View view;

    public DeductionSettingModule(DeductionSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeductionSettingContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DeductionSettingContract.Model provideModel(DeductionSettingModel model) {
        return model;
    }
}
