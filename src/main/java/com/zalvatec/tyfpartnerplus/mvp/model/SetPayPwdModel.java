/*
 * Submits a pay-password change. submitForm encrypts the password and its repeat with
 * PasswordUtils, adds the current user's token, the verification code and the phone number, and
 * calls PartnerApi.updatePayPassword. Gson and Application are kept only until onDestroy clears
 * them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetPayPwdModel extends BaseModel implements SubmitFormContract.Model {
    /**
     * Private and set only by the constructor, unlike the models here that rely on field
     * injection.
     */
    private Gson gson;
    private Application application;

    @Inject
    public SetPayPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> submitForm(String pwd, String rPwd, String verifyCode, String tel) {
        // Both entries are encrypted separately and sent as two values, and this method does not
        // compare them; the verification code and phone number pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class)
                .updatePayPassword(
                        UserEntity.getToken(),
                        PasswordUtils.encrypt(pwd),
                        PasswordUtils.encrypt(rPwd),
                        verifyCode,
                        tel);
    }
}
