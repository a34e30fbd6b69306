/*
 * Binds MonthlyPartnerContract: the constructor's view as the View, and the injected
 * PartnerMonthDataModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerMonthDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerMonthDataModule {
    private MonthlyPartnerContract.View view;

    public PartnerMonthDataModule(MonthlyPartnerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MonthlyPartnerContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MonthlyPartnerContract.Model provideContract(PartnerMonthDataModel model) {
        // Returns its argument unchanged, so the interface resolves to this concrete model.
        return model;
    }
}
