/*
 * Feeds the client overview screen with a paged client list plus brief and survey summaries, all
 * from StatisticsApi with the token read from UserEntity on each call. Every method returns the
 * Retrofit Observable without subscribing, so the caller decides threads and error handling. The
 * model is activity-scoped, and its Gson and Application fields are filled by field injection.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyClientModel extends BaseModel implements ClientBriefContract.ClientBriefModel {


    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public MyClientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Uses the same listBusinesses endpoint as the merchant list but always sends an empty string
     * as the final sortBy argument.
     */
    @Override
    public Observable<BaseJson> queryClientList(int pageSize, String sort, int month, int page, Integer accStatus) {

        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .listBusinesses(UserEntity.getToken(),pageSize,sort,month,page,accStatus,"");
    }

    @Override
    public Observable<BaseJson> fetchClientBrief() {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .getPartnerBusinessBrief(UserEntity.getToken());
    }

    /**
     * Calls the same getPartnerSurveyData endpoint with the same token as the partner model does.
     */
    @Override
    public Observable<BaseJson> fetchClientSurvey() {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .getPartnerSurveyData(UserEntity.getToken());
    }
}
