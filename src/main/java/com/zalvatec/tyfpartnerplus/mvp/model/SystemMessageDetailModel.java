/*
 * Requests a system message through NoticeApi.getSysMessageDetail, passing a fixed action string,
 * the current token, the message id and its type. gson and application are field-injected and
 * cleared on destroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.NoticeApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemMessageDetailModel extends BaseModel implements MessageDetailContract.Model {
    /**
     * The constructor does not set these, so they hold values only after member injection has run.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SystemMessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> markMessageRead(String notifyId, String type) {
        // The literal "getSysMessageDetail" is sent as the first argument, ahead of the token,
        // notifyId and type.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class).getSysMessageDetail("getSysMessageDetail", UserEntity.getToken(), notifyId, type);
    }
}
