/*
 * Makes a single HomeDataApi request for performance detail. The call passes only a fixed string
 * literal and, unlike most models here, reads no user token, so the request carries no per-user
 * value from this class.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DataModel extends BaseModel implements DataContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public DataModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.gson = gson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson> fetchPerformanceDetail() {
        // The caller supplies no parameters, so every call sends the same request.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getPerformanceDetail("getyjDetail");
    }
}
