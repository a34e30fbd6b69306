/*
 * Wraps the change-machine detail screen's requests to MachineOrderApi, each sent with the current
 * user token and an order id. Two read calls fetch details from two different endpoints. Submit
 * and confirm each pick between a Pa-named endpoint and an Inchange-named endpoint, using the same
 * test on productNum and machineType. This model only builds the Observables; the presenter
 * subscribes to them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeMachineDetailModel extends BaseModel implements ChangeMachineContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeMachineDetailModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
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
    public Observable<BaseJson> fetchChangeMachineDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).getPaChangeDetails(UserEntity.getToken(), orderId);
    }

    @Override
    public Observable<BaseJson> submitChangeMachine(int productNum,int machineType,String orderId) {
        // Either condition on its own selects renewPaChangeOrder: productNum 2 with machineType 0
        // goes there, and so does productNum 1 with machineType 1. Only pairs that match neither
        // condition, such as productNum 1 with machineType 0, reach renewInchangeOrder.
        if (productNum == 2||machineType==1) {
            return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).renewPaChangeOrder(UserEntity.getToken(), orderId);
        } else {
            return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).renewInchangeOrder(UserEntity.getToken(), orderId);
        }
    }

    @Override
    public Observable<BaseJson> fetchChangeMachineStatus(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).getInchangeDetails(UserEntity.getToken(), orderId);
    }

    @Override
    public Observable<BaseJson> confirmChangeMachine(int productNum, int machineType,String orderId) {
        // This is the same test as in submitChangeMachine with the operands swapped, so a given
        // pair reaches the same family of endpoints in both methods; change the two tests
        // together.
        if (machineType==1||productNum==2) {
            return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).refusePaChangeOrder(UserEntity.getToken(), orderId);
        } else {
            return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).refuseInchangeOrder(UserEntity.getToken(), orderId);
        }
    }
}
