/*
 * Searches machines page by page through MachineOrderApi.listMachines. It combines paging with
 * prefix, model, partner and status filters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationNewMachineListModel extends BaseModel implements MachineSearchContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationNewMachineListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * A fixed string "1" is inserted between partner and status, so callers cannot change that
     * argument. status is a String here. Example: searchMachines(1, 20, "P", "M", "X", "0") sends
     * (token, 1, 20, "P", "M", "X", "1", "0").
     */
    @Override
    public Observable<BaseJson> searchMachines(int page, int size, String machinePrefix, String model, String partner, String status) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachines(UserEntity.getToken(), page, size, machinePrefix, model, partner, "1", status);
    }
}
