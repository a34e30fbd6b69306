package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the DormantFlowContract.View2 given at construction, and exposes ChangeMobileModel as
 * DormantFlowContract.Model, returned unchanged.
 */
@Module
public class ChangeMobileModule {
    private DormantFlowContract.View2 view;

    public ChangeMobileModule(DormantFlowContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DormantFlowContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DormantFlowContract.Model provideModel(ChangeMobileModel model) {
        return model;
    }
}
