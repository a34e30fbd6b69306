/*
 * Resets a password through the partner service's updatePassword call. resetPassword sends the
 * mobile and captcha from RegisterInfoParams unchanged, but runs both the password and its repeat
 * through EncryptUtil.encrypt first; no user token is sent. Gson and Application come in through
 * the constructor and are cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.app.utils.EncryptUtil;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdSetPwdModel extends BaseModel implements ForgetPwdSetPwdContract.ForgetPwdSetPwdModel {

    private Gson gson;
    private Application application;

    @Inject
    public ForgetPwdSetPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> resetPassword(final RegisterInfoParams params) {
        // params must be non-null because its getters are called directly. The encryption runs on
        // the calling thread when this method is invoked, before anything subscribes.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).updatePassword(params.getMobile(),
                params.getCaptcha(), EncryptUtil.encrypt(params.getPassword()), EncryptUtil.encrypt(params.getRepassword()));
    }
}
