/*
 * Loads monthly partner figures page by page from HomeDataApi.getHuobanYjMonth with the current
 * token. Gson and Application are field-injected after construction and released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerMonthDataModel extends BaseModel implements MonthlyPartnerContract.Model {
    @Inject
    public PartnerMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * page and size are forwarded unchanged, with no validation. Each call reads the token afresh,
     * so a re-login affects the next page request.
     */
    @Override
    public Observable<BaseJson> queryMonthlyPartners(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getHuobanYjMonth(UserEntity.getToken(), page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
