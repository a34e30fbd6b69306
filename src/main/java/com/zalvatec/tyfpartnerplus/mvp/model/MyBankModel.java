/*
 * Loads the partner's bank card data: fetchBankCardInfo gets the BankCardApi proxy from the
 * repository manager and returns its Observable, leaving subscription, threading and error
 * handling to the caller. One instance lives per activity scope, with Gson and Application handed
 * in by Dagger through the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.BankCardApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 我的银行卡列表
 */
@ActivityScope
public class MyBankModel extends BaseModel implements BankCardContract.BankCardModel {
    private Gson gson;
    private Application application;

    @Inject
    public MyBankModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs base teardown first, then clears both references so this model no longer keeps them
     * reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The token is read when this is called, so a token replaced later applies to the next
     * request.
     */
    @Override
    public Observable<BaseJson> fetchBankCardInfo() {
        return mRepositoryManager
                .obtainRetrofitService(BankCardApi.class)
                .getBankCardByPartner(UserEntity.getToken());
    }
}
