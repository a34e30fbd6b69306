/*
 * Loads one page of gold coin records from the gold service, optionally narrowed by status.
 * getGoldCoinList turns a status of -1 into a null argument and otherwise forwards the status as
 * it is. Every call also sends the current token, page and pageSize. Gson and Application come in
 * through the constructor and are cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.GoldApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoldCoinListPageModel extends BaseModel implements GoldCoinListContract.GoldCoinListPageModel {

    private Gson gson;
    private Application application;

    @Inject
    public GoldCoinListPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * status must not be null: the -1 comparison unboxes it, so a null Integer throws
     * NullPointerException before any request is built.
     */
    @Override
    public Observable<BaseJson> getGoldCoinList(Integer status, int page, int pageSize) {
        // -1 means no status filter
        if(status == -1){
            return mRepositoryManager.obtainRetrofitService(GoldApi.class).getGoldList(UserEntity.getToken(), null, page, pageSize);
        }
        return mRepositoryManager.obtainRetrofitService(GoldApi.class).getGoldList(UserEntity.getToken(), status, page, pageSize);
    }

}
