/*
 * Sends the login, code-login, SMS-code and registration requests through Retrofit services taken
 * from the repository manager. Each method returns the Observable without subscribing to it, so
 * the presenter decides when each request runs. Password login is the only method that changes its
 * input before sending it. Gson and Application come in through the constructor, but no request
 * method reads them, and onDestroy drops both references.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.LoginApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.LoginModel {
    private Gson gson;
    private Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<LoginResult> login(String username, String psd) {
        // The caller's psd is replaced by the result of PasswordUtils.encrypt, and only that
        // result is passed to LoginApi.login.
        String desPwd = PasswordUtils.encrypt(psd);
        // No token is attached here, because this call is what produces the login result.
        Observable<LoginResult> loginResult = mRepositoryManager.obtainRetrofitService(LoginApi.class).login( username, desPwd);
        return  loginResult;
    }


    @Override
    public Observable<LoginResult> loginByCode(String username, String code,String type) {
        // username, code and type go to LoginApi.changeLogin unchanged and in that order, with no
        // encrypt step.
        Observable<LoginResult> loginResult = mRepositoryManager.obtainRetrofitService(LoginApi.class).changeLogin(username, code,  type);
        return  loginResult;
    }

    /**
     * 获取验证码
     */
    @Override
    public Observable<BaseJson> requestSmsCode(String username) {
        // The code request is HomeDataApi.getSecretsVersion, called with the username alone.
        Observable<BaseJson> result = mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getSecretsVersion(username);
        return result;
    }

    /**
     * 注册
     */
    @Override
    public Observable<LoginResult> registerAccount(String telephone, String password) {

        // telephone and password are forwarded as given to LoginApi.getToken.
        Observable<LoginResult> result = mRepositoryManager.obtainRetrofitService(LoginApi.class).getToken(telephone, password);
        return result;
    }
}
