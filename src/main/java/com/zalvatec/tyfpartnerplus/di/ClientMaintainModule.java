/*
 * Dagger module for the client maintain screen. It keeps the UnusedFlowContract.View from its
 * creator for the Activity-scoped bindings.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMaintainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the UnusedFlowContract.View given at construction, and exposes ClientMaintainModel as
 * UnusedFlowContract.Model, returned unchanged.
 */
@Module
public class ClientMaintainModule {
    /**
     * Set once by the constructor and returned as is by provideView. A null here is caught by
     * ClientMaintainViewFactory's check, not by this module.
     */
    private UnusedFlowContract.View view;

    public ClientMaintainModule(UnusedFlowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnusedFlowContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnusedFlowContract.Model provideModel(ClientMaintainModel model) {
        // Hands back the argument unchanged, typed as the contract interface.
        return model;
    }
}
