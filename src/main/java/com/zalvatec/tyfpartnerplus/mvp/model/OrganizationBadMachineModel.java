/*
 * Submits an institution bad-machine request: queryPage sends MachineOrderApi.createInchangeOrder
 * with the current token and returns the unsubscribed Retrofit Observable. Gson and Application
 * are passed to the constructor of the activity-scoped instance and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 机构坏机
 */
@ActivityScope
public class OrganizationBadMachineModel extends BaseModel implements PageListContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public OrganizationBadMachineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The service takes the reason before the id, the reverse of this method's parameters, so the
     * arguments are reordered on the way through.
     */
    @Override
    public Observable<BaseJson> queryPage(int id, String getReason) {
        return mRepositoryManager
                .obtainRetrofitService(MachineOrderApi.class)
                .createInchangeOrder(UserEntity.getToken(), getReason,id);
    }
}
