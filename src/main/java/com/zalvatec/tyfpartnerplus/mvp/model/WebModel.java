/*
 * Gathers four network calls for WebContract: a type-based redirect and a policy lookup on
 * CommonApi, an activity auth on ActivityPayApi, and a code login on LoginApi. Each method looks
 * up its service per call and returns the Observable without subscribing.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.CommonApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.LoginApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {
    /**
     * Set once by the constructor and cleared in onDestroy; none of the methods below read them.
     */
    private Gson gson;
    private Application application;

    @Inject
    public WebModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchStatusByType(int type) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).redirectByType(type);
    }

    @Override
    public Observable<BaseJson> fetchVerifyCode(String tel) {
        // Passes the literal action "activityAuth" with the current token and the phone number.
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).authActivity("activityAuth", UserEntity.getToken(), tel);
    }

    @Override
    public Observable<BaseJson> checkPhone(String phone) {
        // The phone argument is forwarded as the only parameter of getPolicyProtocol.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getPolicyProtocol(phone);
    }

    @Override
    public Observable<LoginResult> loginWithCode(String tel, String code) {
        // Unlike the other methods, this returns LoginResult and sends no token, only the phone
        // number and code.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getToken(tel, code);
    }
}
