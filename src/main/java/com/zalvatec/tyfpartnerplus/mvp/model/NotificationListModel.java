/*
 * Supplies the notification screen through NoticeApi with a paged list, a mark-read call and a
 * delete call, each carrying the token read from UserEntity at call time. The methods return the
 * Retrofit Observable unsubscribed. Gson and Application come through the constructor into one
 * activity-scoped instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.NoticeApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 消息列表
 */
@ActivityScope
public class NotificationListModel extends BaseModel implements NotificationContract.NotificationModel {

    private Gson gson;
    private Application application;

    @Inject
    public NotificationListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * pageNum is forwarded as given; this model keeps no paging state, so the caller tracks the
     * page.
     */
    @Override
    public Observable<BaseJson> queryNotifications(int appType, int pageNum) {
        return mRepositoryManager
                .obtainRetrofitService(NoticeApi.class)
                .listNotices(UserEntity.getToken(), appType, pageNum);
    }

    /**
     * Calls markNoticeRead for one id; the ids argument is always an empty string.
     */
    @Override
    public Observable<BaseJson> fetchNotifications(int id) {
        return mRepositoryManager
                .obtainRetrofitService(NoticeApi.class)
                .markNoticeRead(UserEntity.getToken(), id,"");
    }

    /**
     * Calls deleteNotice for one id, again with an empty ids string, mirroring the argument shape
     * of the mark-read call.
     */
    @Override
    public Observable<BaseJson> markNotificationRead(int id) {
        return mRepositoryManager
                .obtainRetrofitService(NoticeApi.class)
                .deleteNotice(UserEntity.getToken(), id,"");
    }
}
