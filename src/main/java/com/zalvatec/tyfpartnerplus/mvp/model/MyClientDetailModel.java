/*
 * Backs a single client's detail screen with four requests: three go to StatisticsApi with the
 * current token and a client id, and one goes to PartnerService with no arguments. Each returns
 * the Retrofit Observable unsubscribed. Gson and Application arrive by field injection after the
 * constructor runs, so they are still null inside the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyClientDetailModel extends BaseModel implements ClientDetailContract.ClientDetailModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public MyClientDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * id and month are forwarded as given; this code neither checks nor converts them.
     */
    @Override
    public Observable<BaseJson> queryClientTransactions(int id, int month) {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .getBusinessTransactionInfo(UserEntity.getToken(), id, month);
    }

    @Override
    public Observable<BaseJson> fetchClientDetail(int id) {
        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .getBusinessInfo(UserEntity.getToken(), id);
    }

    /**
     * Requests initChangePartner for this client id with the current token.
     */
    @Override
    public Observable<BaseJson> fetchClientExpand(int id) {

        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .initChangePartner(UserEntity.getToken(), id);
    }

    /**
     * Unlike the other methods here, modifyMerTxJud receives nothing from this model, not even the
     * token.
     */
    @Override
    public Observable<BaseJson> fetchInitPartners() {
        return mRepositoryManager
                .obtainRetrofitService(PartnerService.class)
                .modifyMerTxJud();
    }
}
