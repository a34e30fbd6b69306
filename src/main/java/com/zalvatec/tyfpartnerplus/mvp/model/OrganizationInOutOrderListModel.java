/*
 * Pages through organization give orders via MachineOrderApi. On each call it chooses between an
 * unfiltered endpoint and a status-filtered one.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationInOutOrderListModel extends BaseModel implements OrganizationOrderContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationInOutOrderListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * type is sent to both endpoints unchanged; only status decides the branch. Example: type 1,
     * status 0, page 1, size 20 calls listGiveOrdersByStatus(token, 1, 0, 1, 20). Status -1 drops
     * the status argument and calls listGiveOrders(token, 1, 1, 20).
     */
    @Override
    public Observable<BaseJson> queryOrganizationOrders(int type, int status, int page, int size) {
        // -1 means no status filter
        if (status == -1) {
            return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listGiveOrders(UserEntity.getToken(), type, page, size);
        } else {
            return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listGiveOrdersByStatus(UserEntity.getToken(), type, status, page, size);
        }
    }
}
