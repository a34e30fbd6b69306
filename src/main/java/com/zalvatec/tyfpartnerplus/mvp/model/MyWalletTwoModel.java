/*
 * Loads the wallet's account summary through AccountBeanApi.getMyAccountInfo and returns the
 * unsubscribed Retrofit Observable. Gson and Application are field-injected after the constructor
 * runs and set to null in onDestroy after base teardown. One instance exists per activity scope.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.AccountContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountBeanApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountAllBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 钱包model
 */
@ActivityScope
public class MyWalletTwoModel extends BaseModel implements AccountContract.AccountModel {

    /**
     * Filled by Dagger after construction, so it is null inside the constructor.
     */
    @Inject
    Gson gson;

    @Inject
    Application application;

    /**
     * Only the repository manager is taken here; the other dependencies arrive through the
     * injected fields.
     */
    @Inject
    public MyWalletTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * This returns the typed TypedBaseJson wrapper holding AccountAllBean instead of the plain
     * BaseJson the other models use, and it passes no token argument.
     */
    @Override
    public Observable<TypedBaseJson<AccountAllBean>> fetchAccountAll() {
        return mRepositoryManager
                .obtainRetrofitService(AccountBeanApi.class)
                .getMyAccountInfo();
    }
}
