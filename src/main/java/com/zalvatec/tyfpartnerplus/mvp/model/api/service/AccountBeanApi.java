/*
 * Typed counterpart for the account calls. It uses the same apply, tax and handle withdrawal paths
 * plus an all-accounts query, but takes no token parameter. Each response is bound to
 * TypedBaseJson with its own bean. Amounts are Strings, so the caller chooses their exact text
 * form.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.AccountAllBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TaxAmtBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountBeanApi {


    // ============================ 我的账户 ============================
    /**
     * 获取所有账户信息
     */
    @POST("account/getMyAccountInfo")
    Observable<TypedBaseJson<AccountAllBean>> getMyAccountInfo();


    // ============================ 账单信息 ============================

    /**
     *  申请支取
     */
    @POST("account/apply_drawcash")
    Observable<TypedBaseJson<ApplyDrawcashBean>> applyDrawCash(@Query("accountType") Integer accountType, @Query("amount") String amount);

    /**
     * 获取账户支取税额
     */
    @POST("common/getTaxAmt")
    Observable<TypedBaseJson<TaxAmtBean>> getTaxAmount(@Query("accountTypeId") String accountTypeId, @Query("amount") String amount);

    /**
     * 支取结果处理
     * @param code 验证码
     * @param drawCashId 支取单id
     * @param smsSeq 短信序号
     * @param sn 流水号
     */
    @POST("account/handle_drawcash")
    Observable<TypedBaseJson> handleDrawCash(@Query("code") String code, @Query("drawCashId") String drawCashId, @Query("smsSeq") String smsSeq, @Query("sn") String sn);


}
