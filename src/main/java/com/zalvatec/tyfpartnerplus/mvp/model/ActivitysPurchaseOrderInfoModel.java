/*
 * Offers three requests on one order detail number through ActivityPayApi, each with its own fixed
 * transaction code and the current token: reading the order line, confirming receipt and fetching
 * online POS order data. All return unsubscribed Observables, so the caller sets their order and
 * threading.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysPurchaseOrderInfoModel extends BaseModel implements ActivitysPurchaseOrderInfoContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActivitysPurchaseOrderInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchPurchaseOrderInfo(String orderDetailNo) {
        // Same code and endpoint as ActivitysConfirmSuccessModel.fetchInputData.
        String trxCode = "orderlineinfo";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getOrderLineInfo(trxCode, token, orderDetailNo);
    }


    @Override
    public Observable<BaseJson> cancelPurchaseOrder(String orderDetailNo) {
        // Sends 'confirmationreceipt' to confirmReceipt; no data beyond the token and order detail
        // number is added.
        String trxCode = "confirmationreceipt";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).confirmReceipt(trxCode, token, orderDetailNo);
    }

    @Override
    public Observable<BaseJson> payPurchaseOrder(String orderDetailNo) {
        // Sends 'ordersonlinepos' to getOrdersOnlinePos; the BaseJson result is handed back
        // unread, so interpreting it is up to the caller.
        String trxCode = "ordersonlinepos";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getOrdersOnlinePos(trxCode, token, orderDetailNo);
    }
}
