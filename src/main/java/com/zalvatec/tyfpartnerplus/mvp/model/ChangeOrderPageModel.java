/*
 * Gives the change-order list one paged request: the presenter passes page, status and count, and
 * the model adds the current token before calling the order-list endpoint. The class keeps no
 * state between pages, so each page is a fresh Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * List model for change-machine orders, paged through MachineOrderApi.listPartnerOrders.
 */
@ActivityScope
public class ChangeOrderPageModel extends BaseModel implements ChangeOrderPageContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeOrderPageModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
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
    public Observable<BaseJson> fetchChangeOrders(int page, int status, int num) {
        // The arguments go through by position as page, status, num. All three are ints, so a
        // swapped pair still compiles without any error.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class)
                .listPartnerOrders(UserEntity.getToken(), page, status, num);
    }
}
