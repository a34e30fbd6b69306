/*
 * Fetches the partner's own profile with the current UserEntity token. It also fetches the
 * customer-service phone through CommonApi, naming the server action by string. Both return
 * unsubscribed Observables. Gson and Application are held only so that onDestroy can release them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.CommonApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements UserInfoContract.UserInfoModel {

    private Gson gson;
    private Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson> fetchUserInfo() {
        // The token is read when the Observable is built, so it is whatever UserEntity holds at
        // that moment.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getMyPartnerInfo(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> fetchUserAccount() {
        // This request carries no token; the action name "getCusServiceTel" is hard-coded.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getCusServiceTel("getCusServiceTel");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
