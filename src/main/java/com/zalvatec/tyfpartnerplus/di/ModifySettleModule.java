/*
 * Dagger module for an activity-scoped component that exposes a ModifySettleView and binds the
 * contract's model interface to ModifySettleModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySettleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies ModifySettleContract bindings. The view is fixed when the module is constructed.
 */
@Module
public class ModifySettleModule {
    private ModifySettleContract.ModifySettleView view;

    public ModifySettleModule(ModifySettleContract.ModifySettleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifySettleContract.ModifySettleView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ModifySettleContract.ModifySettleModel providePresenter(ModifySettleModel model) {
        return model;
    }
}
