/*
 * Submits a card binding change through ActivityPayApi.bindHsCard and returns the unsubscribed
 * Observable; Gson and Application arrive by member injection after the constructor and are
 * cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindBankcardAct2Model extends BaseModel implements ChangeSubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindBankcardAct2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;

    }

    @Override
    public Observable<BaseJson> submitChange(String thirdCityCode, String bankName, String cardAccount, String bankAccountName) {
        // The fixed code 'hsbindCardback' and the current token go first, then the four caller
        // values in order: city code, bank name, card account and account name.
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).bindHsCard("hsbindCardback", UserEntity.getToken(), thirdCityCode, bankName, cardAccount, bankAccountName);
    }
}
