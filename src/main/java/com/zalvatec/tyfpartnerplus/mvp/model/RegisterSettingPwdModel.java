/*
 * Submits the registration form. submitRegister unpacks a RegisterInfoParams, runs both password
 * fields through PasswordUtils.encrypt, and sends them with the refer key, mobile number and
 * captcha to LoginApi.register.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.LoginApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterSettingPwdModel extends BaseModel implements RegisterContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public RegisterSettingPwdModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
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
    public Observable<RegisterResult> submitRegister(RegisterInfoParams registerInfoParams) {
        String scodeid = registerInfoParams.getReferKey();
        String username = registerInfoParams.getMobile();
        String captcha = registerInfoParams.getCaptcha();
        // The password and its repeat each go through PasswordUtils.encrypt, so only their
        // encrypted forms are sent.
        String pwd = PasswordUtils.encrypt(registerInfoParams.getPassword());
        String psdc = PasswordUtils.encrypt(registerInfoParams.getRepassword());
        // The order refer key, mobile, captcha, password, repeat must match LoginApi.register. All
        // are strings, so a swap would still compile but send the wrong values.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).register(scodeid,username, captcha, pwd, psdc);
    }
}
