/*
 * Loads paged data through StatisticsApi.changePartner, sending the current token with the depth
 * and length the caller supplies. Gson and Application are field-injected and released in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TransferMerchantModel extends BaseModel implements PageDataContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TransferMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadPageData(int depth, int length) {
        // depth and length go through as given with no bounds check, so zero or negative values
        // reach the request unchanged.
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).changePartner(UserEntity.getToken(), depth, length);
    }
}
