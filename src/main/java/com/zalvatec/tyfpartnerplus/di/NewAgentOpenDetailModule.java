package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentOpenDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.NewAgentOpenDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAgentOpenDetailModule {
    private NewAgentOpenDetailContract.View view;

    public NewAgentOpenDetailModule(NewAgentOpenDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAgentOpenDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewAgentOpenDetailContract.Model provideModel(NewAgentOpenDetailModel model) {
        return model;
    }
}
