/*
 * Runs every action on one order number through MachineOrderApi, each with the current UserEntity
 * token. The actions are the detail fetch, a paged list of the order's machines, and three status
 * requests. Each method builds one Observable and leaves subscription to the caller, so calls need
 * no particular order. Gson and Application are stored only to be released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachineOperationDetailModel extends BaseModel implements ChangeOrderContract.ChangeOrderModel {

    private Gson gson;
    private Application application;

    @Inject
    public MachineOperationDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchChangeOrderDetail(String orderNo) {
        // getGiveDetails returns the order's details for display.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).getGiveDetails(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> submitChangeOrder(String orderNo, int current_page, int page_size, int sumAvg) {

        // current_page, page_size and sumAvg pass through untouched; any paging arithmetic must
        // happen in the caller.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listOrderMachines(
                UserEntity.getToken(),
                orderNo,
                current_page,
                page_size,
                sumAvg);
    }

    @Override
    public Observable<BaseJson> cancelChangeOrder(String orderNo) {

        // Cancelling maps to refuseGiveOrder on the server.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).refuseGiveOrder(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> confirmChangeOrder(String orderNo) {
        // Confirming maps to receiveGiveOrder.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).receiveGiveOrder(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> deleteChangeOrder(String orderNo) {
        // Deleting maps to cancelGiveOrder, not to a delete endpoint.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).cancelGiveOrder(UserEntity.getToken(), orderNo);
    }
}
