/*
 * Dagger module that stores a FeedbackContract.View passed to its constructor. Under ActivityScope
 * it exposes that view, together with PerformanceTrendModel bound as FeedbackContract.Model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PerformanceTrendModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceTrendModule {

    private FeedbackContract.View view;

    public PerformanceTrendModule(FeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.View provideView() {
        return view;
    }

    /**
     * The parameter type decides which model class backs the interface.
     */
    @ActivityScope
    @Provides
    FeedbackContract.Model provideModel(PerformanceTrendModel model) {
        return model;
    }

}
