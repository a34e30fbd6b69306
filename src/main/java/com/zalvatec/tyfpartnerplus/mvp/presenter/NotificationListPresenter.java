/*
 * Loads paged notifications through the notification contract, fetches one notification by id to
 * show its detail, and sends a per-item request after which the view is told the notification was
 * read. Requests run on the io scheduler and their results are handled on the main thread. A null
 * mRootView at that point drops the response. Only deleteNotification calls a_() before its
 * request and c() on the response, and it also checks the view before starting.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.NotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class NotificationListPresenter extends BasePresenter<NotificationContract.NotificationModel, NotificationContract.NotificationView> {
    /**
     * Set only by the constructor. rxErrorHandler is wrapped by each subscriber below.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Model and view go to BasePresenter as mModel and mRootView.
     */
    @Inject
    public NotificationListPresenter(NotificationContract.NotificationModel model, NotificationContract.NotificationView rootView, RxErrorHandler rxErrorHandler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * queryNotifications returns one page. The "list" array of the data is parsed and passed with
     * pageNo to showNotifications. A JSONException is only printed, and a failed response sends
     * rtnInfo to b().
     */
    public void loadNotifications(int type, int pageNo){
        mModel
                .queryNotifications(type,pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler)
                {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if(mRootView == null){
                            return;
                        }
                        if(baseJson.isSuccess()) {
                            String json = JsonUtils.toJson(baseJson.getData());
                            try {
                                Object data = JsonUtils.getValue(json,"list");
                                List<NotificationBean> notificationBeans = JsonUtils.parseList(data.toString(), new TypeToken<List<NotificationBean>>() {});
                                mRootView.showNotifications(pageNo, notificationBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.b(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void markNotificationRead(NotificationBean notificationBean){
        // fetchNotifications gets only the id. On success the bean that was passed in, not the
        // response data, goes to showNotificationDetail.
        mModel
                .fetchNotifications(notificationBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if(mRootView == null){
                            return;
                        }
                        // rtnInfo is passed to LogUtils.debugInfo before the success check, so it happens
                        // whatever the outcome.
                        com.jess.arms.utils.LogUtils.debugInfo("读取通知："+baseJson.getRtnInfo());
                        if(baseJson.isSuccess()) {
                            mRootView.showNotificationDetail(notificationBean);
                        }
                    }
                });
    }

    public void deleteNotification(NotificationBean notificationBean){
        // The view is checked here as well as in the callback, because a_() touches mRootView
        // before subscribing.
        if(mRootView == null){
            return;
        }
        mRootView.a_();
        // The model's markNotificationRead receives the id. Success reports the same bean through
        // onNotificationRead.
        mModel
                .markNotificationRead(notificationBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if(mRootView == null){
                            return;
                        }
                        // c() runs before the success check, so it follows a_() for any response
                        // that reaches a live view, successful or not.
                        mRootView.c();
                        if(baseJson.isSuccess()) {
                            mRootView.onNotificationRead(notificationBean);
                        }
                    }
                });
    }
}
