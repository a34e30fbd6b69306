/*
 * Retrofit endpoints for the user's bank card, the bank list and card replacement, each a POST
 * with query parameters returning a BaseJson Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BankCardApi {
    @POST("bankCard/get_by_partner")
    Observable<BaseJson> getBankCardByPartner(@Query("token") String token);

    @POST("bank/get_by_grade")
    Observable<BaseJson> getBanksByGrade(@Query("grade") String grade, @Query("parentId") String parentId, @Query("cityId") String cityId);

    /**
     * bankId is a primitive int, so it is always sent, while a null String argument is dropped.
     */
    @POST("bankCard/change_card")
    Observable<BaseJson> changeBankCard(@Query("token") String token, @Query("photo") String photo, @Query("cardNum") String cardNum, @Query("bankId") int bankId, @Query("captcha") String captcha);
}
