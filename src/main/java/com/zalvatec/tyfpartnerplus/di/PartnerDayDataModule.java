/*
 * Binds DailyPartnerContract: the constructor's view as the View, and the injected
 * PartnerDayDataModel as the Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDayDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerDayDataModule {
    private DailyPartnerContract.View view;

    public PartnerDayDataModule(DailyPartnerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyPartnerContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    DailyPartnerContract.Model provideContract(PartnerDayDataModel model) {
        // Hands back the same object, retyped to the contract interface.
        return model;
    }
}
