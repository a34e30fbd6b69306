/*
 * Requests the gift-bag activity list for a cpRid and group from the activity-pay service, without
 * a user token. The fields carry @Inject and are also set in the constructor, so Dagger assigns
 * them first through the constructor arguments and then again by member injection. onDestroy
 * clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GiftBagModel extends BaseModel implements GiftBagContract.GiftBagModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public GiftBagModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 获取我的礼包信息
     *
     * @param cpRid
     * @param group
     * @return
     */
    @Override
    public Observable<BaseJson> getGiftBag(String cpRid, String group) {
        // Both arguments go to listActs exactly as given.
        return mRepositoryManager.obtainRetrofitService(
                ActivityPayApi.class).listActs(cpRid, group);
    }
}
