/*
 * Serves a partner statistics screen. Each query method gets the StatisticsApi Retrofit service
 * from the repository manager held by BaseModel, reads the login token from UserEntity at the
 * moment of the call, and returns the resulting Observable unchanged. No request runs until the
 * caller subscribes. The model keeps no state beyond the injected Gson and Application, which
 * onDestroy clears.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PerformanceTrendPageModel extends BaseModel implements PartnerDataContract.Model {
    /**
     * Dagger fills these fields after the constructor returns, so both are still null inside the
     * constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PerformanceTrendPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryOnlyPartnerData() {
        //返回合伙人统计信息
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getOnlyPartnerData(UserEntity.getToken());
    }

    /**
     * pageNum and pageSize are forwarded as given, with no range check.
     */
    @Override
    public Observable<BaseJson> queryActivateCount(int pageNum, int pageSize) {

        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerActivateCountInfo(UserEntity.getToken(), pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> queryPartnerPage(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerEveryDayStatistics(UserEntity.getToken(), pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> queryPartnerSurvey() {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerSurveyData(UserEntity.getToken());
    }

    /**
     * countNum goes straight through as the endpoint's count argument and is not checked here.
     */
    @Override
    public Observable<BaseJson> queryMoneyCount(int countNum) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getOnlyPartnerCount(UserEntity.getToken(), countNum);
    }
}
