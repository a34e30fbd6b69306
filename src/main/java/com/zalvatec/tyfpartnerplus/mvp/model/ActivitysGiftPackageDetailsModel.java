/*
 * Fetches goods details for a gift package through ActivityPayApi.getGoodsInfo and returns the
 * Observable for the caller to subscribe to; the Gson and Application fields are set by the
 * constructor and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysGiftPackageDetailsModel extends BaseModel implements GiftPackageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActivitysGiftPackageDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryGiftPackage(String goodsSpecId, String goodsId) {
        // Arguments are positional: code, token, then spec id before goods id. Swapping the two
        // ids would still compile since both are strings, so keep this order.
        String trxCode = "goodsinfo";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getGoodsInfo(trxCode, token, goodsSpecId, goodsId);
    }
}
