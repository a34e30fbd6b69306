/*
 * Fetches order line info for one order: fetchInputData sends the fixed 'orderlineinfo' code, the
 * current token and the order number to ActivityPayApi.getOrderLineInfo and returns the
 * unsubscribed Observable. onDestroy drops the Gson and Application references after BaseModel's
 * cleanup.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ActivitysConfirmSuccessModel extends BaseModel implements InputContract.InputModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActivitysConfirmSuccessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchInputData(String orderNo) {
        // ActivitysPurchaseOrderInfoModel.fetchPurchaseOrderInfo makes this same call, so a change
        // to the endpoint affects both models.
        String trxCode = "orderlineinfo";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getOrderLineInfo(trxCode, token, orderNo);
    }
}
