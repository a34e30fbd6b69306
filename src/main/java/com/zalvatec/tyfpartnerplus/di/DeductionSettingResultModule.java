/*
 * Wires the deduction-setting-result screen: the view passed to the constructor is returned as the
 * contract View, and the injected DeductionSettingResultModel is returned unchanged as the
 * contract Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeductionSettingResultModule {
    /**
     * Assigned only by the constructor and returned by reference; a null here is rejected later by
     * the view factory's check.
     */
    private DeductionSettingResultContract.View view;

    public DeductionSettingResultModule(DeductionSettingResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeductionSettingResultContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DeductionSettingResultContract.Model provideModel(DeductionSettingResultModel model) {
        return model;
    }
}
