/*
 * Holds two ActivityPayApi requests, each pairing a fixed transaction code with the current token:
 * receiveGiftPackage calls listActivities and loadActivities calls getGoodsInfo. Both return
 * unsubscribed Observables.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysListModel extends BaseModel implements ActivitysListContract.Model{
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActivitysListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> receiveGiftPackage(String partnerId, String trxCode, String orderNo) {
        // 'activityList' goes first as the fixed code; the caller's own trxCode is sent later,
        // after partnerId and before orderNo.
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).listActivities("activityList",token,partnerId,trxCode,orderNo);
    }

    @Override
    public Observable<BaseJson> loadActivities(String partnerId, String trxCode) {
        // partner_id holds the code 'goodsinfo', sent first; partnerId and trxCode then take the
        // two slots that ActivitysGiftPackageDetailsModel fills with spec id and goods id.
        String partner_id = "goodsinfo";
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).getGoodsInfo(partner_id,token,partnerId,trxCode);
    }
}
