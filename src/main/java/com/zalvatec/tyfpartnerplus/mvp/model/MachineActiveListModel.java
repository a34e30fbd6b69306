/*
 * Builds machine-list queries and an unbind request against MachineOrderApi. Each call reads the
 * current token from UserEntity when the Observable is built. The plain list and the filtered list
 * take the same positional arguments. The filtered list adds a map built from the caller's Note
 * key/value pairs. Gson and Application are held only so that onDestroy can release them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MachineActiveListModel extends BaseModel implements MyMachineContract.MyMachineModel {
    private Gson gson;
    private Application application;

    @Inject
    public MachineActiveListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> queryMachineList(int pageIndex, int pageSize,
                                                 String machineCode, String machineType,
                                                 String merchantName, String isMyBill, String merchantNo) {
        // The seventh argument is always the literal "1", whatever isMyBill holds; MachineSnModel
        // sends "2" in the same slot.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachines(
                UserEntity.getToken(),
                pageIndex, pageSize,
                machineCode, machineType,
                merchantName,"1", merchantNo);
    }

    @Override
    public Observable<BaseJson> saveMachineNotes(int pageIndex, int pageSize, String machineCode, String machineType, String merchantName, String isMyBill, List<Note> notes, String merchantNo) {

        // Notes become a flat key-to-value map. A repeated key keeps the last value: notes
        // (area,A) then (area,B) send area=B. An empty list sends an empty map, and a null list
        // throws NullPointerException in the loop.
        HashMap<String, String> map = new HashMap<>();
        for (Note n : notes) {
            map.put(n.getKey(), n.getValue());
        }
        // The arguments are positional, so their order decides which server field receives each
        // value.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).listMachinesFiltered(UserEntity.getToken(),
                pageIndex, pageSize,
                machineCode, machineType,
                merchantName,"1", merchantNo, map);
    }

    @Override
    public Observable<BaseJson> fetchMachineDetail(int id) {
        // This sends MachineOrderApi.applyUnbind for the given id, with the fixed reason string
        // "其他" and the current token.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).applyUnbind(UserEntity.getToken(), id, "其他");
    }
}
