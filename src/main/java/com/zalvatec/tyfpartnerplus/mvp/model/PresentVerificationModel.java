/*
 * Backs withdrawal screens with four requests split over two services. The fee lookup and the
 * paged withdrawal list go through AccountApi with the token from UserEntity. Applying for a
 * withdrawal and reading records go through AccountBeanApi with no token argument. applyWithdraw
 * turns the typed amount text into a whole number before sending, and the other methods forward
 * their arguments unchanged.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountBeanApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * MVP 提现校验输入框
 */
@ActivityScope
public class PresentVerificationModel extends BaseModel implements WithdrawContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PresentVerificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseJson> queryWithdrawFee(double amount) {
        // The third argument is always null for this fee query.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).applyDrawCash(UserEntity.getToken(),amount,null);
    }

    @Override
    public Observable<BaseJson> queryWithdrawList(String sortField, String sortOrder, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).handleDrawCash(UserEntity.getToken(),sortField,sortOrder,pageNum,pageSize);
    }
    @Override
    public Observable<TypedBaseJson<ApplyDrawcashBean>> applyWithdraw(String amount,String operPwd) {
        // Rounds up to the next whole unit, so "12.01" becomes 13 and "12" stays 12. Text that is
        // not a number throws NumberFormatException and null throws NullPointerException, both
        // here before any Observable exists. Values beyond the int range clamp to
        // Integer.MAX_VALUE.
        Integer amount2 =(int) Math.ceil(Double.valueOf(amount));
        return mRepositoryManager.obtainRetrofitService(AccountBeanApi.class).applyDrawCash(amount2,operPwd);
    }
    @Override
    public Observable<TypedBaseJson> queryWithdrawRecord(String status, String currentModel, String pageNum, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(AccountBeanApi.class).handleDrawCash(status, currentModel, pageNum, pageSize);
    }
}
