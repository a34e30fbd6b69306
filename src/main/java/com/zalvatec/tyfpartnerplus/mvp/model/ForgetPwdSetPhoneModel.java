/*
 * Wraps the captcha, phone-change and login requests. The password-reset pair uses the same scene
 * string, updatepassword, in both calls and sends no user token: resetPasswordByPhone requests a
 * captcha and resetPasswordWithCode sends the mobile and code for validation. The phone-change
 * pair, sendPhoneCaptcha and updatePhone, sends the current token instead. login asks the login
 * service for a token and returns a LoginResult rather than BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.CommonApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.LoginApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdSetPhoneModel extends BaseModel implements ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2 {
    private Gson gson;
    private Application application;

    @Inject
    public ForgetPwdSetPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> resetPasswordByPhone(String mobile) {
        // Only the scene and the mobile number are sent; no token is read.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptcha(
                "updatepassword", mobile);
    }

    @Override
    public Observable<BaseJson> resetPasswordWithCode(String mobile, String code) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateCaptcha(
                "updatepassword", mobile, code);
    }

    @Override
    public Observable<BaseJson> sendPhoneCaptcha(String mobile) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendCaptchaToken(UserEntity.getToken(), mobile);
    }

    @Override
    public Observable<BaseJson> updatePhone(String mobile, String code, String captchatoken) {
        // captchatoken is forwarded alongside the mobile and code, and the user token is read when
        // this method runs.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).validateCaptchaToken(UserEntity.getToken(), mobile, code, captchatoken);
    }

    @Override
    public Observable<LoginResult> login(String username, String password) {
        // The credentials go to the service as given; unlike ForgetPwdSetPwdModel, nothing here
        // runs EncryptUtil on the password.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getToken(username, password);
    }
}
