/*
 * Requests month-level records from HomeDataApi for the current token and a given year and month.
 * It keeps no state besides the field-injected Gson and Application, which onDestroy clears.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientMonthDataModel extends BaseModel implements MonthRecordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClientMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> fetchMonthRecords(int currYear, int currMonth) {
        // Year and month pass straight through after the token, with no check or conversion here,
        // so whatever month numbering the caller uses is what the server receives.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getGryJMonth(UserEntity.getToken(), currYear, currMonth);
    }
}
