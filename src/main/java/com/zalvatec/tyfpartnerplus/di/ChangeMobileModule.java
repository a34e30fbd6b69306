/*
 * Dagger module for the change mobile screen, built around a DormantFlowContract.View supplied by
 * its creator.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the DormantFlowContract.View given at construction, and exposes ChangeMobileModel as
 * DormantFlowContract.Model, returned unchanged.
 */
@Module
public class ChangeMobileModule {
    /**
     * Set once by the constructor and returned unchanged by provideView. A null here is caught
     * later by ChangeMobileViewFactory's check, not by this module.
     */
    private DormantFlowContract.View view;

    public ChangeMobileModule(DormantFlowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DormantFlowContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DormantFlowContract.Model provideModel(ChangeMobileModel model) {
        // Passes the model through; only its static type changes to the contract.
        return model;
    }
}
