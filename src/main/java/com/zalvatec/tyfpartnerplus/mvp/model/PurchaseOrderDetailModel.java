/*
 * Serves a purchase order detail screen. It loads one order by number from either the partner
 * endpoint or the proposer endpoint, and sends cancel and confirm requests for an order. Every
 * call goes through OrderApi with the current token.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PurchaseOrderDetailModel extends BaseModel implements PurchaseOrderDetailContract.Model {
    private Gson gson;
    private Application application;

    /**
     * Gson and Application come in through the constructor, so they are set before any query
     * method runs.
     */
    @Inject
    public PurchaseOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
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
    public Observable<BaseJson> queryPurchaseOrderDetail(int type,String orderNumber) {
        // Type 1 reads the order through the partner endpoint. Any other value falls through to
        // the proposer endpoint.
        if (type==1){
            return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOrderDetailByPartner(UserEntity.getToken(), orderNumber);
        }
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOrderDetailByProposer(UserEntity.getToken(), orderNumber);
    }
    @Override
    public Observable<BaseJson> cancelPurchaseOrder(String orderNumber) {
        return  mRepositoryManager.obtainRetrofitService(OrderApi.class).cancelOrders(UserEntity.getToken(), orderNumber);
    }
    @Override
    public Observable<BaseJson> queryOrderLogistics(String orderNumber) {
        // Sends OrderApi.confirmOrders with the token and the given order number.
        return  mRepositoryManager.obtainRetrofitService(OrderApi.class).confirmOrders(UserEntity.getToken(), orderNumber);
    }
}
