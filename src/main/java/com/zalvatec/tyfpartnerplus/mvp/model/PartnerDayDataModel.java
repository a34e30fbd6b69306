/*
 * Loads daily partner figures page by page from HomeDataApi.getHuobanYjDay using the current
 * token. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerDayDataModel extends BaseModel implements DailyPartnerContract.Model {
    @Inject
    public PartnerDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public Observable<BaseJson> queryDailyPartners(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getHuobanYjDay(UserEntity.getToken(), page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
