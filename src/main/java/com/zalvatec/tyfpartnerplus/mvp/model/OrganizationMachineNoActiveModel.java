/*
 * Fetches a machine list from MachineOrderApi.listDamagedMachines in a single unpaged request. The
 * request is filtered by type, status, code, model and partner.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachineNoActiveModel extends BaseModel implements MachineContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationMachineNoActiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Reorders the contract's arguments: status comes second here but is sent last. For example,
     * queryMachines(1, 2, "A", "B", "C") becomes listDamagedMachines(token, 1, "A", "B", "C", 2).
     * The String filters, including null ones, pass through unchanged.
     */
    @Override
    public Observable<BaseJson> queryMachines(int type, int status, String code, String model, String partner) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listDamagedMachines(UserEntity.getToken(), type, code, model, partner, status);
    }
}
