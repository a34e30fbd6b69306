/*
 * Sends version and configuration requests through CommonApi. Each request names its server action
 * as a string argument. Gson and Application are stored only to be released on destroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.CommonApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements UpdateApkContract.UpdateApkModel {
    private Gson gson;
    private Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> downloadApk(String method, int versionCode) {
        // method and versionCode go straight to validateEdition; the version check happens on the
        // server, not here.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEdition(method, versionCode);
    }

    @Override
    public Observable<BaseJson> checkUpdate() {
        // The action name is hard-coded as "getADSDKConfig", so callers cannot choose a different
        // one.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getAdSdkConfig("getADSDKConfig");
    }
}
