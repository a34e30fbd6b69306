/*
 * Lists machines already given out through MachineOrderApi.listGivedMachines, filtered by a date
 * range and status and paged by offset. The constructor takes only the repository manager; Dagger
 * fills Gson and Application afterwards by member injection.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AlreadyIssuedModel extends BaseModel implements MachineBindContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AlreadyIssuedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;

    }

    @Override
    public Observable<BaseJson> bindMachine(String token,String beginDate, String endDate, String status, String offset) {
        // The token comes from the caller rather than UserEntity, and all five strings are sent in
        // the order received.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listGivedMachines(token,beginDate,endDate,status,offset);

    }
}
