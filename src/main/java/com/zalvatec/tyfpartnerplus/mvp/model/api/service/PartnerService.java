/*
 * Declares Retrofit POST endpoints for reading partner details and for reading, setting and
 * modifying partner rates and fees. Every argument is sent as a URL query parameter rather than a
 * request body. Each call returns an RxJava Observable of the generic BaseJson wrapper, so callers
 * must unpack the result themselves.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With Retrofit's RxJava adapter, no request is sent until the returned Observable is subscribed.
 */
public interface PartnerService {

    //合伙人详情
    @POST("partner/v2/getMyPartnerInfo")
    Observable<BaseJson> getMyPartnerInfo(@Query("token") String token);

    //合伙人信息管理---设置费率
    @POST("partner/v2/settingRateAndFee")
    Observable<BaseJson> settingRateAndFee(@Query("partnerId") String partnerId, @Query("mdfyMerTxJud") String mdfyMerTxJud, @Query("unbindAuth") Integer unbindAuth, @Query("businessFee1") String businessFee1, @Query("businessFee2") String businessFee2, @Query("listB") String listB);

    //合伙人信息管理---修改费率
    @POST("updateRateLog/v2/modify")
    Observable<BaseJson> modifyRateLog(@Query("redisPartnerId") String redisPartnerId, @Query("changedId") String changedId, @Query("updateType") String updateType, @Query("shareRate1") String shareRate1, @Query("shareRate2") String shareRate2, @Query("shareRate") String shareRate, @Query("qrcodeRate") String pay_direct_changed, @Query("standType") String standType, @Query("standMoney1") String pay_y0_changed, @Query("standMoney2") String pay_s1_changed, @Query("standMoney3") String pay_d1_changed, @Query("standMoney4") String pay_d0_changed, @Query("businessFee1") String cashback_y0_changed, @Query("businessFee2") String cashback_t1_changed, @Query("shareFee1") String level1Changed, @Query("shareFee2") String level2Changed, @Query("mdfyMerTxJud") Integer mdfyMerTxJud, @Query("unbindAuth") Integer unbindAuth);

    //合伙人信息管理---设置费率/修改费率页回显
    @POST("partner/v1/settingRateAndFeeCnf")
    Observable<BaseJson> getSettingRateAndFeeCnf(@Query("partnerId") String partnerId);

    /**
     * Takes partnerId as an int here, while the other endpoints take it as a String, so callers
     * may need to convert it.
     */
    @POST("partner/v2/getPartnerDetail")
    Observable<BaseJson> getPartnerDetail(@Query("token") String token, @Query("partnerId") int partnerId);

    /**
     * Identifies the partner through the redisPartnerId query parameter, as the rate-modify call
     * does.
     */
    @POST("machine/getTypeAndAmount")
    Observable<BaseJson> getTypeAndAmount(@Query("redisPartnerId") String redisPartnerId);

    /**
     * Takes no arguments, so the request carries only what the shared Retrofit client adds.
     */
    @POST("app/modifyMerTxJud")
    Observable<BaseJson> modifyMerTxJud();
}
