/*
 * Binds the IdentifyBankView given at construction and exposes IdentifyBankModel as its
 * IdentifyBankContract type, both marked @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyBankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentifyBankModule {
    /**
     * Only the constructor assigns this; a null here makes IdentifyBankModule_ProvideViewFactory
     * throw.
     */
    private IdentifyBankContract.IdentifyBankView view;

    public IdentifyBankModule(IdentifyBankContract.IdentifyBankView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdentifyBankContract.IdentifyBankView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IdentifyBankContract.IdentifyBankModel provideModel(IdentifyBankModel model) {
        return model;
    }
}
