/*
 * Gives the bill-details screen its data: getBills asks the account service's getDrawCashInfo for
 * one page of records and sends the current user's token with it. BaseModel's repository manager
 * supplies the Retrofit service. Dagger fills the two fields by member injection after the
 * constructor runs, and onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DetailsOfBillModel extends BaseModel implements DetailsOfBillContract.DetailsOfBillModel2 {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DetailsOfBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    /**
     * 提现记录
     *
     * @param page
     * @return
     */
    @Override
    public Observable<BaseJson> getBills(int page) {
        // The token is read each time this runs, so a later sign-in or sign-out affects the next
        // call. The Observable is returned without being subscribed.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getDrawCashInfo(UserEntity.getToken(), page);
    }
}
