/*
 * Loads the user's full bill log page by page. getFullBill passes a filter code, a page number and
 * a page size, together with the current token, to the account service's listBillsLog call and
 * returns its Observable. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FullBillModel extends BaseModel implements FullBillContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FullBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    /**
     * 获取明细
     *
     * @param filter
     * @param page
     * @param pageSize
     * @return
     */
    @Override
    public Observable<BaseJson> getFullBill(int filter, int page, String pageSize) {
        // page is an int but pageSize is a String. Both are forwarded unchanged, with no range
        // check made here.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).listBillsLog(UserEntity.getToken(), filter, page, pageSize);
    }

}
