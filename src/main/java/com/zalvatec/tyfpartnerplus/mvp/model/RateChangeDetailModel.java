/*
 * Sends a single request, cancelRateUpdate on PartnerRateApi, through the resetPassword method
 * that PasswordContract requires. Unlike the token-based models, it passes no token from
 * UserEntity.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerRateApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RateChangeDetailModel extends BaseModel implements PasswordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RateChangeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> resetPassword(String id, String effectiveDate) {
        // id and effectiveDate are passed unchanged and in that order. The Observable runs only
        // when subscribed.
        return mRepositoryManager.obtainRetrofitService(PartnerRateApi.class).cancelRateUpdate(id, effectiveDate);
    }


}
