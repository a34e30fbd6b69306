/*
 * Fetches team trend and recommendation statistics for one screen. Both queries get the
 * StatisticsApi service through the repository manager, attach the token read from UserEntity on
 * each call, and return the Observable as it is.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PerformanceTrendTeamPageModel extends BaseModel implements RecommendContract.Model {
    /**
     * Dagger injects these fields after construction. onDestroy nulls them, so they must not be
     * used once the model is destroyed.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PerformanceTrendTeamPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseJson> queryTeamLine(int flag) {
        // flag is forwarded unchanged, with no check on its value.
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerTeamLineEveryDayStatistics(UserEntity.getToken(), flag);
    }
    @Override
    public Observable<BaseJson> queryRecommend() {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getRecommendPartnerData(UserEntity.getToken());
    }
}
