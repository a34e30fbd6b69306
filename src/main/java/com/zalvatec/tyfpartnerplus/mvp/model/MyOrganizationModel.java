/*
 * Gathers the institution screen's data from two services: statistics from StatisticsApi, and the
 * initialised machine count and institution detail from ActivityPayApi. Each call reads the token
 * from UserEntity when invoked and returns the Retrofit Observable unsubscribed. Gson and
 * Application come in through the constructor and are released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 我的机构
 */
@ActivityScope
public class MyOrganizationModel extends BaseModel implements OrganizationInitContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MyOrganizationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson> queryInstitutionDetail() {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getMyInsStatistics(UserEntity.getToken());
    }

    /**
     * 拉取初始化的机具数量
     */
    @Override
    public Observable<BaseJson> queryLinePosCount() {
        // The first argument is the fixed string "initposcount", placed before the token; swapping
        // them would send each value in the other's position.
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getInitPosCount("initposcount",UserEntity.getToken());
    }

    /**
     * Calls ActivityPayApi.getInstitutionDetail with only the token, not a StatisticsApi endpoint.
     */
    @Override
    public Observable<BaseJson> queryOrganizationInit() {
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getInstitutionDetail(UserEntity.getToken());

    }
}
