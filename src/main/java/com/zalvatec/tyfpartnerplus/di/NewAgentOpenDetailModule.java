/*
 * Dagger module binding the EmptyContract.EmptyView given at construction and exposing
 * NewAgentOpenDetailModel as EmptyContract.EmptyModel, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAgentOpenDetailModule {
    private EmptyContract.EmptyView view;

    public NewAgentOpenDetailModule(EmptyContract.EmptyView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyContract.EmptyView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EmptyContract.EmptyModel provideModel(NewAgentOpenDetailModel model) {
        // No wrapping or copying; the argument is returned as the interface type.
        return model;
    }
}
