/*
 * Provides one machine action: fetchActionDetail sends an unbind application through
 * MachineOrderApi for the given id with the current token, returning the Retrofit Observable for
 * the caller to subscribe to. Dagger constructs one instance per activity scope and passes Gson
 * and Application through the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 我的机具
 */
@ActivityScope
public class MyMachineModel extends BaseModel implements SimpleActionContract.SimpleActionModel {

    private Gson gson;
    private Application application;

    @Inject
    public MyMachineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Submits applyUnbind for actId; the reason argument is always the fixed literal "其他", so
     * callers cannot pass a different one.
     */
    @Override
    public Observable<BaseJson> fetchActionDetail(int actId) {
        return mRepositoryManager
                .obtainRetrofitService(MachineOrderApi.class)
                .applyUnbind(UserEntity.getToken(), actId, "其他");
    }
}
