/*
 * Dagger module for the client day data screen. It keeps the DailyRecordContract.View it was built
 * with for its Activity-scoped bindings.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDayDataModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the DailyRecordContract.View given at construction, and exposes ClientDayDataModel as
 * DailyRecordContract.Model, returned unchanged.
 */
@Module
public class ClientDayDataModule {
    /**
     * Set once in the constructor and handed out unchecked by provideView.
     * ClientDayDataViewFactory rejects a null one.
     */
    private DailyRecordContract.View view;

    public ClientDayDataModule(DailyRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyRecordContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DailyRecordContract.Model provideModel(ClientDayDataModel model) {
        // Same instance returned; only its static type changes to the contract.
        return model;
    }
}
