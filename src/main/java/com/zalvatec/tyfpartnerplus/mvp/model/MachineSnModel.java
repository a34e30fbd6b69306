/*
 * Sends filtered machine-record queries and an unbind request through MachineOrderApi with the
 * current UserEntity token. Both queries use listMachinesFiltered with "2" in the fixed slot and a
 * map of extra fields. The save variant merges the caller's notes into that map before adding the
 * charge fields. Gson and Application arrive by field injection and are cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MachineSnModel extends BaseModel implements MyMachineDetailContract.MyMachineDetailModel {
    /**
     * Dagger sets these fields only after the constructor returns, so they are still null inside
     * the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MachineSnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryMachineRecords(int pageIndex, int pageSize, String machineCode, String machineType, String merchantName, String isMyBill, String isKf ,String unKf,String merchantNo) {
        // The query map always holds exactly two entries: chargeFlag from isKf and chargeStatus
        // from unKf.
        HashMap<String, String> map = new HashMap<>();
        map.put("chargeFlag", isKf);
        map.put("chargeStatus", unKf);
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachinesFiltered(UserEntity.getToken(),
                pageIndex, pageSize,
                machineCode, machineType,
                merchantName,"2", merchantNo, map);
    }

    @Override
    public Observable<BaseJson> saveMachineRecord(int pageIndex, int pageSize, String machineCode, String machineType, String merchantName, String isMyBill,String tag, String type, String status,  List<Note> notes, String merchantNo) {
        // Notes are copied first, so later notes win on duplicate keys. A null list throws
        // NullPointerException.
        HashMap<String, String> map = new HashMap<>();
        for (Note n : notes) {
            map.put(n.getKey(), n.getValue());
        }
        // These three keys are written after the notes, so they override any note with the same
        // key: a note (chargeFlag,X) with type Y sends chargeFlag=Y.
        map.put("chargeFlag", type);
        map.put("chargeStatus", status);
        map.put("kfAmount", tag);
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachinesFiltered(UserEntity.getToken(),
                pageIndex, pageSize,
                machineCode, machineType,
                merchantName,"2", merchantNo, map);
    }

    @Override
    public Observable<BaseJson> fetchMachineInfo(int id) {
        // This sends applyUnbind with the fixed reason "其他", the same request
        // MachineActiveListModel makes.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).applyUnbind(UserEntity.getToken(), id, "其他");
    }
}
