package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *  OCR识别
 */
public interface OcrApi {

    /**
     *  银行卡识别
     */
    @POST("ocr/bankCardOCR")
    Observable<BaseJson> recognizeBankCard(@Query("token") String token, @Query("imgBankCard") String imgBankCard);

    /**
     * 身份证识别
     */
    @POST("ocr/identificationOCR")
    Observable<BaseJson> recognizeIdCard(@Query("token") String token, @Query("imgIdCardUp") String imgIdCardUp, @Query("imgIdCardDown") String imgIdCardDown);


}
