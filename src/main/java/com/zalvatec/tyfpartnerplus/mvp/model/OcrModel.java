/*
 * Sends OCR requests for bank cards and identity cards through OcrApi, each with the token read
 * from UserEntity and the given image path or paths. It returns the unsubscribed Retrofit
 * Observable and has no scope annotation, fields or onDestroy override of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.OcrContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OcrApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

public class OcrModel extends BaseModel implements OcrContract.Model {

    public OcrModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> ocrBank(String path) {
        return mRepositoryManager
                .obtainRetrofitService(OcrApi.class)
                .recognizeBankCard(UserEntity.getToken(), path);
    }

    @Override
    public Observable<BaseJson> ocrIdCard(String front, String back) {
        return mRepositoryManager
                .obtainRetrofitService(OcrApi.class)
                .recognizeIdCard(UserEntity.getToken(), front, back);
    }
}
