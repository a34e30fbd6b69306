/*
 * Dagger module that binds the RateFeeContract.RateFeeView passed to its constructor and exposes
 * NewAgentOpenModel as RateFeeContract.RateFeeModel, both @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAgentOpenModule {
    /**
     * Held for the module's lifetime; null is not checked here but by NewAgentOpenViewFactory when
     * it is read.
     */
    private RateFeeContract.RateFeeView view;

    public NewAgentOpenModule(RateFeeContract.RateFeeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RateFeeContract.RateFeeView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RateFeeContract.RateFeeModel provideModel(NewAgentOpenModel model) {
        return model;
    }
}
