/*
 * Supplies the gold coin centre's two requests through GoldApi: fetchSummary calls getMyGold and
 * fetchStatistics calls getAllGold, each with the token read from UserEntity at call time. Both
 * return the unsubscribed Retrofit Observable. One instance is created per activity scope, with
 * Gson and Application injected into fields after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.GoldApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Function:金币中心
 */

@ActivityScope
public class MyGoldCoinModel extends BaseModel implements StatisticsContract.StatisticsModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public MyGoldCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs before the two field references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Both request methods take no arguments and differ only in the endpoint they call.
     */
    @Override
    public Observable<BaseJson> fetchSummary() {
        return mRepositoryManager
                .obtainRetrofitService(GoldApi.class)
                .getMyGold(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> fetchStatistics() {
        return mRepositoryManager
                .obtainRetrofitService(GoldApi.class)
                .getAllGold(UserEntity.getToken());
    }
}
