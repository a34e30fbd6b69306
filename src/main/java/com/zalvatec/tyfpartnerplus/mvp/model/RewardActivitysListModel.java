/*
 * Fetches reward activity data through ActivityPayApi.getMyWard, passing a fixed action string,
 * the current token and a key supplied by the caller.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RewardActivitysListModel extends BaseModel implements RewardActivityContract.Model {
    private Gson gson;
    private Application application;

    /**
     * Constructor injection sets Gson and Application before any method runs, and onDestroy clears
     * both.
     */
    @Inject
    public RewardActivitysListModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.gson = gson;
        this.application = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryRewardActivity(String key) {
        // The literal "myward" is always the first argument. Only key varies between calls, and it
        // is forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getMyWard("myward", UserEntity.getToken(), key);
    }
}
