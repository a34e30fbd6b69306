package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContainer;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySettleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies ModifySettleContainer bindings. The view is fixed when the module is constructed.
 */
@Module
public class ModifySettleModule {
    private ModifySettleContainer.ModifySettleView view;

    public ModifySettleModule(ModifySettleContainer.ModifySettleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifySettleContainer.ModifySettleView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ModifySettleContainer.ModifySettleContract providePresenter(ModifySettleModel model) {
        return model;
    }
}
