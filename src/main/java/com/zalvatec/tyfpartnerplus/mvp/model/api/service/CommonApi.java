/*
 * Retrofit endpoints for shared services: captcha sending and checking, redirects, customer
 * service number, version checks, adverts, ad SDK config, system config and the policy protocol
 * address. Each is a POST with query parameters and yields a BaseJson Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {
    /**
     * Sends no query parameters at all.
     */
    @POST("partner/validate_captcha_token")
    Observable<BaseJson> validateCaptchaToken();

    @POST("common/redirect_by_type")
    Observable<BaseJson> redirectByType(@Query("type") int type);

    @POST("common/getCusServiceTel")
    Observable<BaseJson> getCusServiceTel(@Query("action") String action);

    /**
     * number is a string and platform a primitive int, so platform is always present in the query.
     */
    @POST("common/validate_edition")
    Observable<BaseJson> validateEdition(@Query("number") String number, @Query("platform") int platform);

    @POST("common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("captchaType") String captchaType, @Query("mobile") String mobile);

    /**
     * Uses the same captchaType and mobile keys as sendCaptcha, plus the captcha value to check.
     */
    @POST("common/validate_captcha")
    Observable<BaseJson> validateCaptcha(@Query("captchaType") String captchaType, @Query("mobile") String mobile, @Query("captcha") String captcha);

    @POST("adver/get_adver")
    Observable<BaseJson> getAdver(@Query("type") int type);

    @POST("common/getADSDKConfig")
    Observable<BaseJson> getAdSdkConfig(@Query("action") String action);


    @POST("common/getSysCnf")
    Observable<BaseJson> getSysConf(@Query("action") String action,@Query("id") String id);


    /**
     * 获取政策协议地址
     */
    @POST("common/policyProtocol")
    Observable<BaseJson> getPolicyProtocol(@Query("urlType") String urlType);

}
