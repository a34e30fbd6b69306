/*
 * Serves a notification list through the bill contract. It loads pages of notifications, sends two
 * kinds of per-item request keyed by the notification id with the "notice" category, and loads one
 * bill's detail. Each request runs on the io scheduler, and its result is handled on the main
 * thread inside an ErrorHandleSubscriber tied to rxErrorHandler. A null mRootView at that point
 * drops the response. Of the four methods, only loadFullBill calls a_() before its request and c()
 * after it.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class NotificationListFragmentPresenter extends BasePresenter<FullBillContract.FullBillModel, FullBillContract.FullBillView> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Model and view go to BasePresenter as mModel and mRootView.
     */
    @Inject
    public NotificationListFragmentPresenter(FullBillContract.FullBillModel model, FullBillContract.FullBillView rootView, RxErrorHandler rxErrorHandler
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
     * pageNo is passed through to showBillNotifications together with the list parsed for that page.
     */
    public void loadNotifications(int type, int pageNo){
        // Requests page pageNo of category type through queryBills, with no a_() or c() around the
        // request. Only the array under the data's "list" key is parsed.
        mModel
                .queryBills(type,pageNo)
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
                                mRootView.showBillNotifications(pageNo, notificationBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed response shows rtnInfo through b() and makes no list call.
                            mRootView.b(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors go to the default error handling
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the notification id with the "notice" category. The same bean instance is handed back
     * to showBillNotification, and only on success.
     */
    public void markNotificationRead(NotificationBean notificationBean){
        // Stream errors get only the default ErrorHandleSubscriber handling, and a failed response
        // changes nothing on the view.
        mModel
                .queryBillsByType(notificationBean.getId(),"notice")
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
                        // rtnInfo is passed to LogUtils.debugInfo before the success check, so it happens on
                        // success and failure alike.
                        com.jess.arms.utils.LogUtils.debugInfo("读取通知："+baseJson.getRtnInfo());
                        if(baseJson.isSuccess()) {
                            mRootView.showBillNotification(notificationBean);
                        }
                    }
                });
    }

    /**
     * No a_()/c() calls wrap this request. An unsuccessful response leaves the view untouched, and
     * only success reaches onBillNotificationRead.
     */
    public void deleteNotification(NotificationBean notificationBean){
        // queryBillByStatus gets the same id and "notice" category as the read request above.
        // Stream errors get only the default handling.
        mModel
                .queryBillByStatus(notificationBean.getId(),"notice")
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
                        if(baseJson.isSuccess()) {
                            mRootView.onBillNotificationRead(notificationBean);
                        }
                    }
                });
    }

    /**
     * a_() is called before the request and c() on any response. A successful response with null
     * data goes to ae.a instead of showBillDetail. An unsuccessful response gets nothing beyond c().
     */
    public void loadFullBill(String id) {
        mRootView.a_();
        mModel
                .fetchBillDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson){
                        if(mRootView == null){
                            return;
                        }
                        // c() runs before the success check, so it follows a_() for every response
                        // that reaches a live view.
                        mRootView.c();
                        if(baseJson.isSuccess()){
                            if (baseJson.getData() != null) {
                                String json = JsonUtils.toJson(baseJson.getData());
                                // parseObject's result is cast to FullBillBean.ListBean before it
                                // reaches showBillDetail.
                                FullBillBean.ListBean bean = (FullBillBean.ListBean) JsonUtils.parseObject(json, FullBillBean.ListBean.class);
                                mRootView.showBillDetail(bean);
                            } else {
                                // Success with null data shows a short toast here instead of
                                // calling the view.
                                com.blankj.utilcode.util.ToastUtils.showShort("获取分润金额失败");
                            }
                        }
                    }
                });
    }
}
