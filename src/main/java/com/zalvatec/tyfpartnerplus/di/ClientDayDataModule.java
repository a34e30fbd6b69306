package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDayDataModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the DailyRecordContract.View2 given at construction, and exposes ClientDayDataModel as
 * DailyRecordContract.Model, returned unchanged.
 */
@Module
public class ClientDayDataModule {
    private DailyRecordContract.View2 view;

    public ClientDayDataModule(DailyRecordContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyRecordContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DailyRecordContract.Model provideModel(ClientDayDataModel model) {
        return model;
    }
}
