/*
 * Binds the LeaderBoardView given at construction and exposes a LeaderboardModel as
 * LeaderBoardContract.LeaderBoardModel, both marked @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.LeaderboardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaderboardModule {
    /**
     * Only the constructor assigns this; provideView returns it as is.
     */
    private LeaderBoardContract.LeaderBoardView view;

    public LeaderboardModule(LeaderBoardContract.LeaderBoardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaderBoardContract.LeaderBoardView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LeaderBoardContract.LeaderBoardModel provideModel(LeaderboardModel model) {
        return model;
    }
}
