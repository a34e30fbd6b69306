/*
 * Queries machine lists and reports a machine through MachineOrderApi, each time with the token
 * UserEntity holds when the call is built. The filtered query turns the caller's Note list into a
 * key/value map sent alongside the usual paging and filter arguments. The returned Observables are
 * left unsubscribed for the presenter. Gson and Application are kept only so that onDestroy can
 * clear them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MachineNotActiveModel extends BaseModel implements MachineOrderContract.MachineOrderModel {
    private Gson gson;
    private Application application;

    @Inject
    public MachineNotActiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> queryMachineOrders(int pageIndex, int pageSize, String machineCode, String machineType, String merchantName,  String merchantNo) {
        // The slot before merchantNo is fixed at "1", matching the filtered query below.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachines(UserEntity.getToken(),
                pageIndex, pageSize,
                machineCode, machineType,
                merchantName,
                "1", merchantNo);
    }

    @Override
    public Observable<BaseJson> saveMachineOrder(int pageIndex, int pageSize, String merchantName, String machineCode,String machineType, List<Note> notes, String merchantNo) {
        // Later notes overwrite earlier ones with the same key, an empty list yields an empty map,
        // and a null list throws NullPointerException here.
        HashMap<String, String> map = new HashMap<>();
        for (Note n : notes) {
            map.put(n.getKey(), n.getValue());
        }
        // The arguments are positional, so the order of the three string filters decides which
        // server field receives each value.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachinesFiltered(UserEntity.getToken(),
                pageIndex, pageSize,
                merchantName, machineCode,
                machineType,
                "1", merchantNo, map);
    }

    @Override
    public Observable<BaseJson> fetchMachineOrderDetail(String machineNum) {
        // The detail fetch sends reportDamagedMachine with the machine number and token. It is the
        // only request in this class without paging.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).reportDamagedMachine(UserEntity.getToken(),  machineNum);
    }
}
