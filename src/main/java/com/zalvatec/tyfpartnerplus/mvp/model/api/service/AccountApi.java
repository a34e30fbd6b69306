/*
 * Declares Retrofit calls for the partner's account: applying for a withdrawal, estimating its
 * tax, handling the withdrawal result, and reading balance, account info, income, withdrawal
 * details and bill logs. Each call is a POST that carries every argument, including the login
 * token, as a URL query parameter. Each returns an Observable of the untyped BaseJson, which the
 * caller unpacks. With Retrofit's RxJava adapter, a request goes out only when its Observable is
 * subscribed.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit turns double amounts into text with toString unless a converter is registered, so 50 is
 * sent as 50.0 and 1e7 as 1.0E7. listBillsLog pages by pageNo and pageSize, and getBillsById and
 * getIncome take String ids.
 */
public interface AccountApi {


    /**
     *  申请支取
     */
    @POST("account/apply_drawcash")
    Observable<BaseJson> applyDrawCash(@Query("token") String token, @Query("amount") double amount, @Query("accountType") String accountType);

    /**
     * 获取账户信息
     */
    @POST("account/get_accountInfo")
    Observable<BaseJson> getAccountInfo(@Query("token") String token);

    /**
     * 获取我的余额
     */
    @POST("account/get_myBalance")
    Observable<BaseJson> getMyBalance(@Query("token") String token, @Query("accountType") String accountType);

    /**
     * 获取账户流水日志
     */
    @POST("billslog/get_bills_log")
    Observable<BaseJson> listBillsLog(@Query("token") String token, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Query("type") String type);


    /**
     * 获取账户流水详情
     */
    @POST("billslog/get_bills_by_id")
    Observable<BaseJson> getBillsById(@Query("token") String token, @Query("billsLogId") String billsLogId);


    /**
     * 获取账户支取税额
     */
    @POST("common/getTaxAmt")
    Observable<BaseJson> getTaxAmount(@Query("action") String action, @Query("token") String token, @Query("amount") double amount);


    /**
     * 支取结果处理
     */
    @POST("account/handle_drawcash")
    Observable<BaseJson> handleDrawCash(@Query("token") String token, @Query("code") String code, @Query("sn") String sn, @Query("drawCashId") int drawCashId, @Query("smsSeq") int smsSeq);


    /**
     * 获取我的收益
     */
    @POST("account/get_income")
    Observable<BaseJson> getIncome(@Query("token") String token, @Query("incomeId") String incomeId);


    /**
     * 获取支取详情
     */
    @POST("account/get_drawcash_info")
    Observable<BaseJson> getDrawCashInfo(@Query("token") String token, @Query("drawCashId") int drawCashId);

}
