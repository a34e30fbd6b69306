/*
 * Retrofit endpoints for login, registration, token exchange and the current version check. Unlike
 * the other APIs, each method returns an Observable of its own result type, so the response body
 * is deserialized straight into CurrentVersionResult, LoginResult, RegisterResult and the others.
 * Every method is a POST with its arguments in the query string.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.CurrentVersionResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoValidateResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登陆模块 Api
 */
public interface LoginApi {

    /**
     * Sends no parameters.
     */
    @POST("common/getCurrentVersion")
    Observable<CurrentVersionResult> getCurrentVersion();

    @POST("login/send_regist_captcha")
    Observable<RegisterSendCaptchaResult> sendRegisterCaptcha(@Query("mobile") String mobile);

    @POST("login/do_login")
    Observable<LoginResult> login(@Query("mobile") String mobile, @Query("password") String password);

    /**
     * login, changeLogin and getToken all deserialize into LoginResult.
     */
    @POST("login/changeLogin")
    Observable<LoginResult> changeLogin(@Query("mobile") String mobile, @Query("userType") String userType, @Query("token") String token);

    /**
     * password and rePassword are both sent as given; no comparison of the two happens here.
     */
    @POST("login/register")
    Observable<RegisterResult> register(@Query("referKey") String referKey, @Query("mobile") String mobile, @Query("captcha") String captcha, @Query("password") String password, @Query("rePassword") String rePassword);

    @POST("login/token")
    Observable<LoginResult> getToken(@Query("tokenClient") String tokenClient, @Query("mobile") String mobile);

    /**
     * Takes the referKey, mobile and captcha keys that register also sends, but without the
     * passwords.
     */
    @POST("login/vallidate_regist_info")
    Observable<RegisterInfoValidateResult> validateRegisterInfo(@Query("referKey") String referKey, @Query("mobile") String mobile, @Query("captcha") String captcha);

}
