/*
 * Serves the cash-withdrawal flow. It reads the partner's bank card and balance with the stored
 * token, asks AccountBeanApi for the tax on an amount and card, and submits the withdrawal. The
 * submit step rounds the text amount to a whole number before sending, while the tax query sends
 * the amount text unchanged.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountBeanApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.BankCardApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TaxAmtBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalsModel extends BaseModel implements DrawcashContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WithdrawalsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    @Override
    public Observable<BaseJson> fetchBankInfo() {
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class).getBankCardByPartner(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> fetchBankList() {
        // The second argument is passed as null, so only the token qualifies the balance request.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getMyBalance(UserEntity.getToken(), null);
    }

    @Override
    public Observable<TypedBaseJson<TaxAmtBean>> fetchTaxAmount(String amount, String bankId) {
        // No token is attached here; amount and bankId are sent exactly as the caller's strings.
        return mRepositoryManager.obtainRetrofitService(AccountBeanApi.class).getTaxAmount(amount, bankId);
    }

    @Override
    public Observable<TypedBaseJson<ApplyDrawcashBean>> submitDrawcashApply(String amount, String bankId) {
        // For example "12.01" parses to 12.01, ceil gives 13.0, and 13 is sent, while "12" stays
        // 12. A null or non-numeric amount throws before any request is made. Values beyond
        // Integer.MAX_VALUE are clamped to it by the int cast.
        Integer alter = (int) Math.ceil(Double.valueOf(amount));//向上取整

        return mRepositoryManager.obtainRetrofitService(AccountBeanApi.class).applyDrawCash(alter,bankId);
    }
}
