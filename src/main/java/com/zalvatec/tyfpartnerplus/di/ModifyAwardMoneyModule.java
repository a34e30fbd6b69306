/*
 * Binds ModifyAwardMoneyContract for an activity-scoped component, resolving the model interface
 * to the concrete ModifyAwardMoneyModel class.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract.ModifyAwardMoneyView;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifyAwardMoneyModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies ModifyAwardMoneyContract bindings. The view passed in is returned unchanged for one
 * activity-scoped component.
 */
@Module
public class ModifyAwardMoneyModule {
    private ModifyAwardMoneyView view;

    public ModifyAwardMoneyModule(ModifyAwardMoneyView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyAwardMoneyView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ModifyAwardMoneyContract.ModifyAwardMoneyModel providePresenter(ModifyAwardMoneyModel model) {
        return model;
    }
}
