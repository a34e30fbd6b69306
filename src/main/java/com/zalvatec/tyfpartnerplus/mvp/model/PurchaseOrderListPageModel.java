/*
 * Loads one page of the user's purchase orders through OrderApi.listOrdersByProposer, using the
 * token from UserEntity and an optional status value.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PurchaseOrderListPageModel extends BaseModel implements PurchaseOrderFilterContract.Model {
    private Gson gson;
    private Application application;

    /**
     * Gson and Application arrive through the constructor rather than by field injection.
     */
    @Inject
    public PurchaseOrderListPageModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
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
    public Observable<BaseJson> queryPurchaseOrderPage(int status, int pageNum, int pageRow) {
        // A status of -1 is sent as null and any other value as a boxed Integer, so status 2 goes
        // out as 2. pageNum and pageRow are forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).listOrdersByProposer(UserEntity.getToken(), status==-1?null:status, pageNum, pageRow);
    }
}
