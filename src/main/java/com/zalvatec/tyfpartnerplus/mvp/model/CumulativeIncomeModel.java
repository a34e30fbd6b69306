/*
 * Supplies one paged order-list request for the income screen, adding the current token to three
 * ints supplied by the caller. Gson and Application are injected into fields after construction
 * and released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads the partner's order list through the same MachineOrderApi.listPartnerOrders call that
 * ChangeOrderPageModel uses.
 */
@ActivityScope
public class CumulativeIncomeModel extends BaseModel implements CumulativeIncomeContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CumulativeIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchPartnerOrders(int orderType, int pageNum, int pageSize) {
        // The three ints go to listPartnerOrders right after the token, in the order orderType,
        // pageNum, pageSize. They are all ints, so a reordering would still compile; any change
        // must follow the endpoint's declared parameter order.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class)
                .listPartnerOrders(UserEntity.getToken(), orderType, pageNum, pageSize);
    }
}
