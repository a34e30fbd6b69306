/*
 * Loads daily records from HomeDataApi for the current token, filtered by a scan-code type and a
 * search type that the presenter chooses. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientDayDataModel extends BaseModel implements DailyRecordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClientDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchDailyRecords(int scanCodeType, int searchType) {
        // Both ints follow the token in the order received. The model checks no range, so any
        // value the caller passes reaches the server.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getGryJDay(UserEntity.getToken(), scanCodeType, searchType);
    }
}
