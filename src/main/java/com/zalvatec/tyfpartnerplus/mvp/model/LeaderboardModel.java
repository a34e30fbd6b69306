/*
 * Feeds the leaderboard with a single request: fetchLeaderBoard asks the statistics service for
 * yesterday's activation count using the current token. Gson and Application arrive by field
 * injection after construction. onDestroy runs BaseModel's own cleanup first and then sets them to
 * null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LeaderboardModel extends BaseModel implements LeaderBoardContract.LeaderBoardModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LeaderboardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchLeaderBoard() {
        // Takes no arguments, and the token is read each time the method is called.
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getYesterdayActivateCount(UserEntity.getToken());
    }
}
