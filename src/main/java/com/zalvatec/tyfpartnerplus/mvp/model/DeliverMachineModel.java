/*
 * Creates a give order for a machine through MachineOrderApi, pairing the current token with
 * newMobile and machineId. It implements DeliverMachineContract's DeliverMachineModel2 interface
 * and keeps Gson and Application only until onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeliverMachineModel extends BaseModel implements DeliverMachineContract.DeliverMachineModel2 {

    private Gson gson;
    private Application application;

    @Inject
    public DeliverMachineModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.gson = gson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> createGiveOrder(String newMobile, int machineId) {
        // The service takes machineId before newMobile, the reverse of this method's parameters. A
        // swap would not compile, because one is an int and the other a String.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class)
                    .createGiveOrder(UserEntity.getToken(), machineId, newMobile);
    }

}
