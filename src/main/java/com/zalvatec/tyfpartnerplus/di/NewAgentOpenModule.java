package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentOpenContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAgentOpenModule {
    private NewAgentOpenContract.View view;

    public NewAgentOpenModule(NewAgentOpenContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAgentOpenContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewAgentOpenContract.Model provideModel(NewAgentOpenModel model) {
        return model;
    }
}
