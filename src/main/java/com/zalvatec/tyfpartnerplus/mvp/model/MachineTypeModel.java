/*
 * Looks up machine types through PartnerService, either by device code or as a full list. Neither
 * request attaches a token. Gson and Application are injected into fields and cleared in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachineTypeModel extends BaseModel implements MachineTypeContract.MachineTypeModel {
    /**
     * These fields are filled by Dagger after construction, not by the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MachineTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 根据设备代码获取机具列表
     */
    @Override
    public Observable<BaseJson> fetchMachineTypesByCode(String deviceCode) {
        // deviceCode is passed unchanged to getTypeAndAmount.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getTypeAndAmount(deviceCode);
    }

    @Override
    public Observable<BaseJson> fetchMachineTypeList() {
        // The list comes from PartnerService.modifyMerTxJud, which takes no arguments.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).modifyMerTxJud();
    }
}
