/*
 * Fetches the service sheet through HomeDataApi, obtained from the repository manager's Retrofit
 * services. The model also holds Gson and Application references, which it drops in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ServiceOrderModel extends BaseModel implements ServiceSheetContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public   ServiceOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchServiceSheets() {
        // Sends the fixed string "Android" as the only argument.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getServiceSheet("Android");
    }
}
