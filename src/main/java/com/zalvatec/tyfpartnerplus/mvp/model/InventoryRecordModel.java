/*
 * Fetches a page of inventory count records for one cpId within a date range, using the
 * activity-pay service's getInitPosCountRecord call. Every argument, including page and pageSize,
 * is a String forwarded unchanged together with a fixed action string and the current token. Gson
 * and Application come in through the constructor and are cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InventoryRecordModel extends BaseModel implements InventoryRecordContract.InventoryRecordModel {

    private Gson gson;
    private Application application;

    @Inject
    public InventoryRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchInventoryRecords(String cpId, String startDate, String endDate, String page, String pageSize) {
        // The dates are sent as given, with no parsing or order check, so an end date earlier than
        // the start date reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getInitPosCountRecord("initposcountrecode", UserEntity.getToken(), cpId, startDate, endDate, page, pageSize);
    }

}
