/*
 * Sends the two requests of the mobile-number change flow. One asks CommonApi to send a captcha;
 * the other submits the old and new numbers with their codes and the pay password through
 * PartnerApi. Only the submit call carries the user token.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.CommonApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeMobileDoneModel extends BaseModel implements PaymentContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeMobileDoneModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.gson = gson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitPaymentInfo(String oldMobile, String oldCode, String newMobile, String newCode, String payPassword) {
        String token = UserEntity.getToken();
        // All five values go to changeMobile in the order received: old number, old code, new
        // number, new code, then pay password.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changeMobile(token, oldMobile, oldCode, newMobile, newCode, payPassword);
    }

    @Override
    public Observable<BaseJson> fetchPaymentInfo(String type) {
        // The first argument is a fixed "changeMobile" literal, no token is sent, and the caller's
        // type is forwarded as given.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptcha("changeMobile", type);
    }
}
