/*
 * Wraps three NoticeApi calls: listing system messages for the current user over a date range,
 * marking one read, and deleting one. Each call looks up NoticeApi from the repository manager and
 * adds the token from UserEntity.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.NoticeApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemNotificationModel extends BaseModel implements SystemNotificationContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SystemNotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadNotifications(String startDate, String endDate) {
        // The action literal "getSysMessage" goes first, then the token. Concatenating with ""
        // turns the user id into text, so id 42 is sent as "42". If getUser() returns null, this
        // throws NullPointerException before any request is built.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class)
                .listSysMessages("getSysMessage",
                        UserEntity.getToken(),
                        "" + UserEntity.getUser().getId(),
                        startDate,
                        endDate);
    }

    @Override
    public Observable<BaseJson> loadNotificationPage(int msgId, String type) {
        // Issues NoticeApi.markNoticeRead with the token and the caller's msgId and type,
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class).markNoticeRead(UserEntity.getToken(), msgId, type);
    }

    @Override
    public Observable<BaseJson> deleteNotification(int msgId, String type) {
        // Takes the same token, id and type arguments as the call above, sent to deleteNotice
        // instead.
        return mRepositoryManager.obtainRetrofitService(NoticeApi.class).deleteNotice(UserEntity.getToken(), msgId, type);
    }
}
