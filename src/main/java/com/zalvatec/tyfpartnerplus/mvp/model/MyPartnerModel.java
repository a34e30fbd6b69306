/*
 * Backs the my-partners screen with a paged partner list, a partner brief and survey data, all
 * requested from StatisticsApi with the token read from UserEntity on each call. The methods only
 * build requests; each returns the Retrofit Observable for the caller to subscribe to. Dagger
 * supplies Gson and Application through the constructor for one activity-scoped instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 我的合伙人
 */
@ActivityScope
public class MyPartnerModel extends BaseModel implements MyPartnerContract.MyPartnerModel {

    private Gson gson;
    private Application application;

    @Inject
    public MyPartnerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Calls listRecommendPartners with the same argument order as the partner list model, so both
     * screens send identical requests for identical inputs.
     */
    @Override
    public Observable<BaseJson> queryPartners(String sort, Integer id, Integer level, int month, int page) {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .listRecommendPartners(UserEntity.getToken(), sort, id, level, month, page);
    }

    @Override
    public Observable<BaseJson> fetchPartnerInfo() {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .getPartnerBrief(UserEntity.getToken());
    }

    /**
     * Takes no arguments; the token is the only value sent.
     */
    @Override
    public Observable<BaseJson> fetchPartnerSurvey() {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .getPartnerSurveyData(UserEntity.getToken());
    }
}
