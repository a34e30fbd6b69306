/*
 * Builds quick-pay and address requests for the address/bank contract. Each method reads the
 * session token from UserEntity, asks the repository manager for a Retrofit service and returns
 * its Observable without subscribing, so nothing reaches the server until the caller subscribes.
 * The payment calls go through ActivityPayApi with a fixed transaction code placed ahead of the
 * token, while the list call goes through AddressApi.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AddressApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysConfirmOrderModel extends BaseModel implements AddressBankContract.AddressBankModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActivitysConfirmOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> fetchQuickPayBankList() {
        // The token is sent with the fixed flag true; the caller supplies nothing here.
        String addressLeve = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(AddressApi.class).getAddressByPartner(addressLeve, true);
    }

    @Override
    public Observable<BaseJson> fetchAddressList(String orderNo, String cardNumber) {
        // Fixed code sent before the token, followed by the order number and card number.
        String trxCode = "quick_pay_sms";
        String token = UserEntity.getToken();

        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).listQuickPaySwpAccIds(trxCode, token, orderNo, cardNumber);
    }

    @Override
    public Observable<BaseJson> saveAddress(String transCode, String swpAccId, String bankName, String accName, String certNum, String orderNo, String mobile, String card_no, String pay_money) {
        String trxCode = "quick_pay_submit";
        // The token is reread on every call rather than stored in the model, so a later login is
        // picked up.
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).sendQuickPaySms(trxCode, token, transCode, swpAccId, bankName, accName, certNum, orderNo, mobile, card_no, pay_money);
    }

    @Override
    public Observable<BaseJson> queryBankByCode(String orderNo, String smsCode) {
        String trxCode = "quick_pay_submit";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).submitQuickPay(trxCode, token, orderNo, smsCode);
    }
}
