/*
 * Lists order lines page by page: fetchPurchaseOrders sends the fixed 'orderlineinfo' code, the
 * current token and the caller's status, offset and limit to ActivityPayApi.listOrderLines,
 * returning the unsubscribed Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysPurchaseOrderListModel extends BaseModel implements PurchaseOrderListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActivitysPurchaseOrderListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取采购订单列表信息
     *
     * @param status
     * @param offset
     * @param limit
     */
    @Override
    public Observable<BaseJson> fetchPurchaseOrders(String status, String offset, String limit) {
        // The same code serves the single-order lookups; here the listOrderLines endpoint adds the
        // filter and paging values.
        String trxCode = "orderlineinfo";
        String token = UserEntity.getToken();
        // status, offset and limit are forwarded as given, with no parsing or defaults, so callers
        // must format them as the server expects.
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).listOrderLines(trxCode, token, status, offset, limit);
    }

}
