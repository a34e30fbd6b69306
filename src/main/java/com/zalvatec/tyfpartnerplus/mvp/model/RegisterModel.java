/*
 * Supplies the registration flow's requests, all through LoginApi and none using the stored token.
 * It sends a captcha to a phone, validates the captcha with a verify key and operator type, reads
 * the current app version, and logs in to get a token. Each method returns LoginApi's typed result
 * Observable directly, with no mapping or checks.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.LoginApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CurrentVersionResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoValidateResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterActivityContract.Model {
    private Gson gson;
    private Application application;

    /**
     * Constructor injection sets Gson and Application before any request method runs.
     */
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.gson = gson;
        this.application = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<RegisterSendCaptchaResult> sendCaptcha(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).sendRegisterCaptcha(phone);
    }

    /**
     * verifyKey, captcha and operatorType are forwarded in that order, unchanged.
     */
    @Override
    public Observable<RegisterInfoValidateResult> validateRegisterInfo(String verifyKey,String captcha, String operatorType) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).validateRegisterInfo(verifyKey,captcha, operatorType);
    }

    @Override
    public Observable<CurrentVersionResult> queryVersion() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getCurrentVersion();
    }

    /**
     * Sends the user name and password exactly as passed. RegisterSettingPwdModel, by contrast,
     * encrypts passwords before sending.
     */
    @Override
    public Observable<LoginResult> login(String userName, String password) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getToken(userName, password);
    }
}
