/*
 * Serves a notification list fragment through bill-named contract methods: three map to NoticeApi
 * calls that list, mark read and delete notices, and one fetches bills from AccountApi by date.
 * Every call reads the token from UserEntity when invoked and returns the unsubscribed Retrofit
 * Observable. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AccountApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.NoticeApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 消息列表
 */
@ActivityScope
public class NotificationListFragmentModel extends BaseModel implements FullBillContract.FullBillModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public NotificationListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * appType and pageNum are forwarded as given, building the same request as
     * NotificationListModel.queryNotifications.
     */
    @Override
    public Observable<BaseJson> queryBills(int appType, int pageNum) {
        return mRepositoryManager
                .obtainRetrofitService(NoticeApi.class)
                .listNotices(UserEntity.getToken(), appType, pageNum);
    }

    /**
     * Marks notices read; unlike NotificationListModel, the ids string comes from the caller
     * rather than being empty.
     */
    @Override
    public Observable<BaseJson> queryBillsByType(int id, String ids) {
        return mRepositoryManager
                .obtainRetrofitService(NoticeApi.class)
                .markNoticeRead(UserEntity.getToken(), id, ids);
    }

    /**
     * Deletes notices using the caller's id and ids, in the same argument order as the mark-read
     * call.
     */
    @Override
    public Observable<BaseJson> queryBillByStatus(int id, String ids) {
        return mRepositoryManager
                .obtainRetrofitService(NoticeApi.class)
                .deleteNotice(UserEntity.getToken(), id, ids);
    }

    /**
     * The date is sent as the caller's String, unchanged.
     */
    @Override
    public Observable<BaseJson> fetchBillDetail(String date) {
        return mRepositoryManager
                .obtainRetrofitService(AccountApi.class)
                .getBillsById(UserEntity.getToken(), date);
    }
}
