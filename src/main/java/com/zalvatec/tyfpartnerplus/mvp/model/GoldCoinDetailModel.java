/*
 * Fetches the details of one gold coin record. getGoldCoinDetail sends its goldId and the current
 * token to the gold service and returns the Observable without subscribing to it. Gson and
 * Application are taken through the constructor, kept in private fields and cleared in onDestroy;
 * the request uses neither.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.GoldApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoldCoinDetailModel extends BaseModel implements GoldCoinDetailContract.GoldCoinDetailModel {

    private Gson gson;
    private Application application;

    @Inject
    public GoldCoinDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getGoldCoinDetail(int goldId) {
        // goldId is a primitive int, so a value is always supplied. The token is read at call
        // time.
        return mRepositoryManager.obtainRetrofitService(GoldApi.class).getGoldDetail(UserEntity.getToken(), goldId);
    }
}
