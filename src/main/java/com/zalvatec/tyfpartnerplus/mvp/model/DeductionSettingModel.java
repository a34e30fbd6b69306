/*
 * Wraps two MachineOrderApi calls for deduction settings: one lists machines for a mobile number,
 * and one updates a machine's charge flag. Both take the token from the caller rather than reading
 * it from UserEntity, so the caller decides which token is sent.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeductionSettingModel extends BaseModel implements DeductionSettingContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DeductionSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> updateChargeFlag(String chargeFlag, int machineId, String token) {
        // The parameters are reordered for the service: the caller passes flag, machine id, token,
        // but the endpoint receives token, machine id, flag.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).updateChargeFlag(token, machineId, chargeFlag);
    }

    @Override
    public Observable<BaseJson> getBackMachines(String token, String mobile) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).getBackMachines(token, mobile);
    }
}
