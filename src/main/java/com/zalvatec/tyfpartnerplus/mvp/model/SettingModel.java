/*
 * Backs SettingActivityContract with one network call: fetchUserInfo sends the stored user token
 * to PartnerApi.logout and returns the BaseJson response as an Observable. Gson and Application
 * are held until onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingActivityContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are cleared so this model no longer keeps
        // the Application reachable.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchUserInfo() {
        // The request issued is PartnerApi.logout, carrying only the token from UserEntity.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).logout(UserEntity.getToken());
    }
}
