/*
 * Retrofit endpoints for activities, POS counts, quick pay and online orders. Every method is a
 * POST whose arguments all go in the query string, and every response is read as a BaseJson
 * Observable that does nothing until subscribed. All methods except getInstitutionDetail and
 * listActs send both action and token. Paging and numeric values are typed as String, so callers
 * format them, for example pageNo "1" and pageSize "20". Retrofit leaves out any query parameter
 * whose value is null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActivityPayApi {

    /**
     * Sends only the token, with no action parameter.
     */
    @POST("app/getinstitutionDetail")
    Observable<BaseJson> getInstitutionDetail(@Query("token") String token);

    @POST("activity/getinitposcount")
    Observable<BaseJson> getInitPosCount(@Query("action") String action, @Query("token") String token);

    @POST("activity/activityAuth")
    Observable<BaseJson> authActivity(@Query("action") String action, @Query("token") String token, @Query("activityId") String activityId);

    @POST("activity/goodsinfo")
    Observable<BaseJson> getGoodsInfo(@Query("action") String action, @Query("token") String token, @Query("goodsId") String goodsId, @Query("firstInstitutionId") String firstInstitutionId);

    /**
     * activityId, pageNo and pageSize are sent as the caller's strings with no range check here.
     */
    @POST("activity/activityList")
    Observable<BaseJson> listActivities(@Query("action") String action, @Query("token") String token, @Query("activityId") String activityId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Java parameter names differ from the wire names; the annotation value, such as
     * bank_card_code, is what the server receives.
     */
    @POST("pay/hsbindCardBack")
    Observable<BaseJson> bindHsCard(@Query("action") String action, @Query("token") String token, @Query("bank_card_code") String bankCardCode, @Query("bank_card_tel") String bankCardTel, @Query("cvn2") String cvn2, @Query("expired") String expired);

    /**
     * starttime and endtime are passed through unparsed, and a null one is dropped from the query.
     */
    @POST("activity/getinitposcountrecode")
    Observable<BaseJson> getInitPosCountRecord(@Query("action") String action, @Query("token") String token, @Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("starttime") String starttime, @Query("endtime") String endtime);

    /**
     * Takes eleven query values; the wire names, including the mixed-case sh_Name and lower-case
     * activityid, must match exactly, while argument order only affects their order in the URL.
     */
    @POST("pay/quick_pay_sms")
    Observable<BaseJson> sendQuickPaySms(@Query("action") String action, @Query("token") String token, @Query("goodsId") String goodsId, @Query("swpaccid") String swpaccid, @Query("productId") String productId, @Query("activityid") String activityid, @Query("quantity") String quantity, @Query("expressWay") String expressWay, @Query("address") String address, @Query("sh_mobile") String shMobile, @Query("sh_Name") String shName);

    @POST("activity/activityClick")
    Observable<BaseJson> clickActivity(@Query("action") String action, @Query("token") String token);

    @POST("pay/checkcardtype")
    Observable<BaseJson> checkCardType(@Query("action") String action, @Query("token") String token, @Query("bank_card_code") String bankCardCode);

    @POST("pay/quick_pay_swpaccidlist")
    Observable<BaseJson> listQuickPaySwpAccIds(@Query("action") String action, @Query("token") String token, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    @POST("orderonline/orderlinelist")
    Observable<BaseJson> listOrderLines(@Query("action") String action, @Query("token") String token, @Query("status") String status, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Needs neither action nor token, only the paging strings.
     */
    @POST("activity/getActList")
    Observable<BaseJson> listActs(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * getOrderLineInfo, submitQuickPay and confirmReceipt all key the order by the same
     * out_trade_no parameter.
     */
    @POST("pay/orderlineinfo")
    Observable<BaseJson> getOrderLineInfo(@Query("action") String action, @Query("token") String token, @Query("out_trade_no") String out_trade_no);

    @POST("pay/quick_pay_submit")
    Observable<BaseJson> submitQuickPay(@Query("action") String action, @Query("token") String token, @Query("out_trade_no") String out_trade_no, @Query("password") String password);

    @POST("activity/myward")
    Observable<BaseJson> getMyWard(@Query("action") String action, @Query("token") String token, @Query("type") String type);

    @POST("orderonline/confirmationreceipt")
    Observable<BaseJson> confirmReceipt(@Query("action") String action, @Query("token") String token, @Query("out_trade_no") String out_trade_no);

    /**
     * The orderId argument is sent under the lower-case key orderid.
     */
    @POST("orderonline/ordersonlinepos")
    Observable<BaseJson> getOrdersOnlinePos(@Query("action") String action, @Query("token") String token, @Query("orderid") String orderId);

}
