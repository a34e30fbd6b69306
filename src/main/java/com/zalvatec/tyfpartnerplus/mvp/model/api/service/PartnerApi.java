package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 合伙人
 */
public interface PartnerApi {


    /**
     * 校验手机号
     */
    @POST("partner/validate_mobile")
    Observable<BaseJson> validateMobile(@Query("token") String token, @Query("mobile") String mobile, @Query("idcard") String idcard);

    /**
     * 重置密码
     */
    @POST("partner/update_password")
    Observable<BaseJson> updatePassword(@Query("mobile") String mobile, @Query("captcha") String captcha,
                                        @Query("password") String password, @Query("rePassword") String rePassword);


    /**
     * 更换手机号
     * @param token 合伙人Token
     * @param oldCaptcha 原手机号验证
     * @param otherMobile 新手机号
     * @param otherCaptcha 新手机号验证码
     * @param idcard 身份证号
     * @param oldMobile 原手机号
     */
    @POST("partner/change_mobile")
    Observable<BaseJson> changeMobile(@Query("token") String token, @Query("oldCaptcha") String oldCaptcha,
                                      @Query("otherMobile") String otherMobile, @Query("otherCaptcha") String otherCaptcha,
                                      @Query("idcard") String idcard, @Query("oldMobile") String oldMobile);

    /**
     * 合伙人认证
     * @param token 合伙人Token
     * @param idcard 身份证号
     * @param realname 真实姓名
     * @param idcardFront 身份证正面
     * @param idcardBack 身份证背面
     * @param photo 照片
     * @param cardNum 银行卡号码
     * @param bankId 银行卡ID
     */
    @POST("partner/identify")
    Observable<BaseJson> identifyPartner(@Query("token") String token, @Query("idcard") String idcard, @Query("realname") String realname,
                                         @Query("idcardFront") String idcardFront, @Query("idcardBack") String idcardBack, @Query("photo") String photo,
                                         @Query("cardNum") String cardNum, @Query("bankId") String bankId);

    /**
     * 获取直属机构信息
     */
    @POST("partner/direct_ins")
    Observable<BaseJson> directInsure(@Query("token") String token);

    /**
     * 获取我的推广页面信息
     */
    @POST("partner/getExtensionPartnerInfo")
    Observable<BaseJson> getExtensionPartnerInfo(@Query("token") String token);


    /**
     * 获取关系
     */
    @POST("statistics/getRelations")
    Observable<BaseJson> getRelations(@Query("token") String token, @Query("mobile") String mobile);


    /**
     * 校验验证码
     * @param token 合伙人Token
     * @param captchaType 验证码类型
     * @param captcha 验证码
     * @param idcard 身份证号
     */
    @POST("partner/validate_captcha_token")
    Observable<BaseJson> validateCaptchaToken(@Query("token") String token, @Query("captchaType") String captchaType,
                                              @Query("captcha") String captcha, @Query("idcard") String idcard);

    /**
     * 给手机号发送短信验证码
     * @param token Token
     * @param captchaType 验证码类型
     */
    @POST("partner/send_captcha_token")
    Observable<BaseJson> sendCaptchaToken(@Query("token") String token, @Query("captchaType") String captchaType);

    /**
     * 更新头像
     * @param token 合伙人登录Token
     */
    @POST("partner/update_icon")
    Observable<BaseJson> updateIcon(@Query("token") String token, @Query("icon") String icon);

    /**
     * 投诉或建议
     */
    @POST("suggest/save_suggest")
    Observable<BaseJson> saveSuggest(@Query("token") String token, @Query("type") String type, @Query("content") String content, @Query("picture") String picture);


    /**
     * 修改交易密码
     */
    @POST("partner/update_paypass")
    Observable<BaseJson> updatePayPassword(@Query("token") String token, @Query("payPass") String payPass, @Query("rePayPass") String rePayPass,
                                           @Query("captcha") String captcha, @Query("idcardSuffix") String idcardSuffix);

    /**
     * 注销登录
     */
    @POST("login/do_logout")
    Observable<BaseJson> logout(@Query("token") String token);

    /**
     * 检查支付密码
     */
    @POST("partner/check_paypassword")
    Observable<BaseJson> checkPayPasswordStatus(@Query("token") String token);
}
