/*
 * Binds, for Dagger, the WithdrawRecordContract.View passed to the constructor and SchemeInfoModel
 * as the WithdrawRecordContract.Model, each under ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SchemeInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SchemeInfoModule {
    /**
     * Returned as-is by provideView; if null, the view factory's null check throws.
     */
    private WithdrawRecordContract.View view;

    public SchemeInfoModule(WithdrawRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawRecordContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WithdrawRecordContract.Model provideSchemeInfoModel(SchemeInfoModel model) {
        return model;
    }
}
