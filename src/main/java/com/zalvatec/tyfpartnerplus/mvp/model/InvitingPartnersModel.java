/*
 * Supplies the extension partner data as the model of ExtensionPartnerContract.
 * fetchExtensionPartnerInfo asks the partner service for the user's info with the current token
 * and returns the Observable unsubscribed. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InvitingPartnersModel extends BaseModel implements ExtensionPartnerContract.ExtensionPartnerModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public InvitingPartnersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson> fetchExtensionPartnerInfo() {
        // There are no paging or other arguments: the token read at call time is the only input.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getExtensionPartnerInfo(UserEntity.getToken());
    }

}
