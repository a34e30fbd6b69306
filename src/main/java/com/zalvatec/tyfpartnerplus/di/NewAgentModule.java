package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAgentModule {
    private NewAgentContract.View view;

    public NewAgentModule(NewAgentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAgentContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewAgentContract.Model provideModel(NewAgentModel model) {
        return model;
    }
}
