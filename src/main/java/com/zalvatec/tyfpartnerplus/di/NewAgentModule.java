/*
 * Dagger module that binds a NewAgentContract.NewAgentView given at construction and exposes
 * NewAgentModel as NewAgentContract.NewAgentModel, both marked @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAgentModule {
    private NewAgentContract.NewAgentView view;

    public NewAgentModule(NewAgentContract.NewAgentView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAgentContract.NewAgentView provideView() {
        // Returns the constructor's instance every time; a null stored view surfaces only when a
        // factory reads it.
        return this.view;
    }

    @ActivityScope
    @Provides
    NewAgentContract.NewAgentModel provideModel(NewAgentModel model) {
        return model;
    }
}
