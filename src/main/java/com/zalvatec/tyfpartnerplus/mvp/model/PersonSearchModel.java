/*
 * Looks up people by phone number and picks one of two backends by search type. Type 1 goes to
 * PartnerApi.getRelations and every other value goes to OrderApi.searchSelfPartners, both with the
 * current token.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonSearchModel extends BaseModel implements PersonSearchContract.Model {
    private Gson gson;
    private Application application;

    /**
     * Gson and Application arrive through constructor injection, so unlike the field-injected
     * models they are set before any method runs.
     */
    @Inject
    public PersonSearchModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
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

    /**
     * 1 表示 团队搜索
     * 其他为订单搜索
     */
    @Override
    public Observable<BaseJson> searchPerson(int type,String phone) {
        if (type==1){
            return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getRelations(UserEntity.getToken(), phone);
        }
        // Reached for any type other than 1, including 0 and negative values. phone is sent as
        // given, without trimming or validation.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).searchSelfPartners(UserEntity.getToken(),phone);
    }
}
