/*
 * Provides two paged HomeDataApi requests, one for day-level data and one for month-level data,
 * both keyed by the current token plus a page number and page size. The two methods differ only in
 * the endpoint they call, so the presenter switches between the day and month views by choosing
 * which method to invoke.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DataInfoPageModel extends BaseModel implements DataInfoPageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DataInfoPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> fetchDayData(String userId, int page, int pageSize) {
        // The paging values go through unchanged, with no bounds check here, so page zero or a
        // negative size reaches the server as given.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getGrsYDay(UserEntity.getToken(), page, pageSize);
    }

    @Override
    public Observable<BaseJson> fetchMonthData(String userId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getGrsMonth(UserEntity.getToken(), page, pageSize);
    }
}
