/*
 * Binds the month-record screen: the view given to the constructor comes back as
 * MonthRecordContract.View, and the injected ClientMonthDataModel is returned unchanged as the
 * contract's Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMonthDataModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClientMonthDataModule {
    /**
     * Set only by the constructor; a null stored here surfaces later, when the view factory's null
     * check throws.
     */
    private MonthRecordContract.View view;

    public ClientMonthDataModule(MonthRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MonthRecordContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MonthRecordContract.Model provideModel(ClientMonthDataModel model) {
        return model;
    }
}
