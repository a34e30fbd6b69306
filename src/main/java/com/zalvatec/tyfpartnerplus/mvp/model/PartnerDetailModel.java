/*
 * Exposes five calls for the partner detail and rate screens. Each builds a Retrofit Observable
 * that the caller subscribes to. queryTransaction and queryTransactionStatus take a numeric id.
 * queryRateAndFee and submitRateAndFee work on a partner code string and, unlike the others, send
 * no token. Gson and Application are field-injected after the constructor runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Reads partner info and rates, and submits rate changes, through two services: StatisticsApi and
 * PartnerService.
 */
@ActivityScope
public class PartnerDetailModel extends BaseModel implements TransactionContract.Model {
    @Inject
    public PartnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * partnerId goes to StatisticsApi.getPartnerInfo. queryTransactionStatus sends its id to
     * PartnerService.getPartnerDetail instead, so the two calls are not interchangeable.
     */
    @Override
    public Observable<BaseJson> queryTransaction(int partnerId) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerInfo(UserEntity.getToken(), partnerId);
    }

    @Override
    public Observable<BaseJson> loadRateConfig() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMyPartnerInfo(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> queryTransactionStatus(int id) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerDetail(UserEntity.getToken(), id);
    }

    /**
     * Only partnerCode is sent; this request carries no token.
     */
    @Override
    public Observable<BaseJson> queryRateAndFee(String partnerCode) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getSettingRateAndFeeCnf(partnerCode);
    }

    /**
     * Maps the five inputs onto modifyRateLog's longer parameter list. rateStatus, partnerCode and
     * newBaseRateStr fill the first three slots, a run of empty strings fills the middle, and
     * newRate and newBaseRate fill the last two. Keep these positions aligned with modifyRateLog's
     * signature, because most slots are Strings and a shift would still compile.
     */
    @Override
    public Observable<BaseJson> submitRateAndFee(String rateStatus, String partnerCode, Integer newRate, Integer newBaseRate, String newBaseRateStr) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).modifyRateLog(rateStatus, partnerCode, newBaseRateStr, "", "", "", "", "", "", "", "", "", "", "", "", "", newRate, newBaseRate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
