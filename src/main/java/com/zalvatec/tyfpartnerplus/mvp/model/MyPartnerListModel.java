/*
 * Pages through the partner's recommended partners: queryPartnerList forwards its filters to
 * StatisticsApi.listRecommendPartners with the current token and returns the unsubscribed Retrofit
 * Observable. One instance exists per activity scope, with Gson and Application passed to the
 * constructor and cleared on destroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 我的合伙人列表
 */
@ActivityScope
public class MyPartnerListModel extends BaseModel implements PartnerListContract.PartnerListModel {

    private Gson gson;
    private Application application;

    @Inject
    public MyPartnerListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * id and level are boxed Integers, so either may be null; sort, month and page pass through
     * unchanged in the same order, with the token placed first.
     */
    @Override
    public Observable<BaseJson> queryPartnerList(String sort, Integer id, Integer level, int month, int page) {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .listRecommendPartners(UserEntity.getToken(), sort, id, level, month, page);
    }
}
