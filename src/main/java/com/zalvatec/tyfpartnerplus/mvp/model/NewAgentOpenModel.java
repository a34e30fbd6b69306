/*
 * Handles rate and fee setup through PartnerService: it reads the partner's info, reads the rate
 * and fee configuration for a trade type, and submits new settings. Each method returns the
 * Retrofit Observable without subscribing. Gson and Application are field-injected into the
 * activity-scoped instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 修改费率
 */
@ActivityScope
public class NewAgentOpenModel extends BaseModel implements RateFeeContract.RateFeeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewAgentOpenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Calls getMyPartnerInfo, the only request in this model that sends the token from UserEntity.
     */
    @Override
    public Observable<BaseJson> fetchFeeConfig() {
        return mRepositoryManager
                .obtainRetrofitService(PartnerService.class)
                .getMyPartnerInfo(UserEntity.getToken());
    }

    /**
     * Only tradeType is sent, here as a String, while submitRateConfig takes it as an Integer.
     */
    @Override
    public Observable<BaseJson> fetchRateConfig(String tradeType) {
        return mRepositoryManager
                .obtainRetrofitService(PartnerService.class)
                .getSettingRateAndFeeCnf(tradeType);
    }

    /**
     * All six values go through as given and in this order; the boxed tradeType may be null.
     */
    @Override
    public Observable<BaseJson> submitRateConfig(String fee1, String fee2, Integer tradeType, String partnerNo, String withdrawCondition, String initFee) {
        return mRepositoryManager
                .obtainRetrofitService(PartnerService.class)
                .settingRateAndFee(fee1,fee2,tradeType,partnerNo,withdrawCondition,initFee);
    }
}
