/*
 * Fetches one month's income for the signed-in user. getMonthlyIncome passes the yearMonth string
 * and the current token to the account service's getIncome call and returns its Observable. Gson
 * and Application arrive by field injection and are cleared in onDestroy; the request uses neither
 * of them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DetailsOfMonthlyIncomeModel extends BaseModel implements DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel2 {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DetailsOfMonthlyIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson> getMonthlyIncome(String yearMonth) {
        // yearMonth is forwarded unchanged, with no format or null check here, and the token is
        // read at call time.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getIncome(UserEntity.getToken(), yearMonth);
    }
}
