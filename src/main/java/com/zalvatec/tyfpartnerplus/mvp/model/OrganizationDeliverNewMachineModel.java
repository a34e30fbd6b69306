/*
 * Wraps five remote calls, split across OrderApi and MachineOrderApi, for the express screens.
 * They cover saving shipment details on an order, looking one up by number, paging a list, loading
 * courier companies and querying logistics. Each method only builds the Retrofit Observable with
 * the current token. Subscribing, threading and error handling are left to the caller.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationDeliverNewMachineModel extends BaseModel implements ExpressContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationDeliverNewMachineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * All five arguments go to OrderApi.confirmGiveOrder in declared order after the token. type
     * is sent as given, with no range check.
     */
    @Override
    public Observable<BaseJson> saveExpress(String orderId, int type, String expressCompany, String expressNo, String remark) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).confirmGiveOrder(UserEntity.getToken(), orderId, type, expressCompany, expressNo, remark);
    }

    /**
     * orderNo is sent before expressNo to receiveInchange. Both are Strings, so swapping them
     * would still compile; keep the order matched to that endpoint.
     */
    @Override
    public Observable<BaseJson> queryExpressByNo(String orderNo, String expressNo) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).receiveInchange(UserEntity.getToken(), orderNo, expressNo);
    }

    /**
     * page and size pass straight through to changeMachine. Zero or negative values reach the
     * server unchanged.
     */
    @Override
    public Observable<BaseJson> queryExpress(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).changeMachine(UserEntity.getToken(), page, size);
    }

    @Override
    public Observable<BaseJson> loadExpressCompanies() {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getExpressList(UserEntity.getToken());
    }

    /**
     * company and expressNo go to receivePaChangeOrder in that order. These are again two Strings
     * that the compiler cannot tell apart.
     */
    @Override
    public Observable<BaseJson> queryExpressLogistics(String company, String expressNo) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).receivePaChangeOrder(UserEntity.getToken(), company, expressNo);
    }
}
