/*
 * Dagger module that stores a RecommendContract.View from its constructor. Under ActivityScope it
 * offers that view, plus PerformanceTrendTeamPageModel bound as RecommendContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendTeamPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceTrendTeamPageModule {

    private RecommendContract.View view;

    public PerformanceTrendTeamPageModule(RecommendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendContract.View provideView() {
        return view;
    }

    /**
     * The model argument is returned as is, typed as the interface.
     */
    @ActivityScope
    @Provides
    RecommendContract.Model provideModel(PerformanceTrendTeamPageModel model) {
        return model;
    }

}
