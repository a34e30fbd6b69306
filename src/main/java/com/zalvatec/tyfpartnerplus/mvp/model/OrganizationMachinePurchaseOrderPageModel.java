/*
 * Loads pages of purchase orders from OrderApi, by partner or by proposer depending on type. It
 * turns the sentinel id -1 into a null argument before sending.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachinePurchaseOrderPageModel extends BaseModel implements PurchaseOrderContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationMachinePurchaseOrderPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Only type 1 goes to listOrdersByPartner; every other type ends in listOrdersByProposer. An
     * id of -1 becomes a null Integer, and any other id, including 0, is sent as is. Example: type
     * 1, id 7 calls listOrdersByPartner(token, 7, page, size). Type 2, id -1 calls
     * listOrdersByProposer(token, null, page, size).
     */
    @Override
    public Observable<BaseJson> queryPurchaseOrders(int type, int id, int page, int size) {
        if (type == 1) {
            return mRepositoryManager.obtainRetrofitService(OrderApi.class).listOrdersByPartner(UserEntity.getToken(), id == -1 ? null : id, page, size);
        } else if (type == 1) {
            return mRepositoryManager.obtainRetrofitService(OrderApi.class).listOrdersByProposer(UserEntity.getToken(), id == -1 ? null : id, page, size);
        } else {
            return mRepositoryManager.obtainRetrofitService(OrderApi.class).listOrdersByProposer(UserEntity.getToken(), id == -1 ? null : id, page, size);
        }
    }
}
