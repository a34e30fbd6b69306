package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 银行卡
 */
public interface BankApi {


    /**
     * 解绑银行卡
     * @param bankId 银行卡id
     */
    @POST("pay/unbingdqbank")
    Observable<BaseJson> unbindBankCard(@Query("bankid") String bankId);


}
