/*
 * Drives the system notification list: loading a page, opening a notification and deleting one.
 * Each runs through the SystemNotificationContract model, with work on the IO scheduler and
 * results on the main thread. While the view is attached, every path of loadNotifications ends in
 * one showNotifications call: a parsed list on success, and null on rejection, parse failure or
 * stream error. markAsRead and deleteNotification both send the notification id with the type
 * "noticeSys", and they act on the view only when the server reports success.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.SystemNotificationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemNotifiactionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * <p>描述：系统消息的Presenter</p>
 */
@ActivityScope
public class SystemNotificationPresenter extends BasePresenter<SystemNotificationContract.Model,SystemNotificationContract.View> {
    /**
     * Dagger member-injected fields, also set by the constructor and cleared in onDestroy; the
     * subscribers in all three methods are built with errorHandler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager     appManager;

    @Inject
    public SystemNotificationPresenter(SystemNotificationContract.Model model, SystemNotificationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取消息列表
     */
    public void loadNotifications(String page,String type) {
        // No loading indicator is shown for list loads; page and type are passed through to the
        // model as strings, unchanged.
        mModel.loadNotifications(page,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken keeps the element type, so the data list is built
                                // as SystemNotifiactionBean objects.
                                List<SystemNotifiactionBean> notifications = JsonUtils.parseBaseJsonList(baseJson, new TypeToken<List<SystemNotifiactionBean>>(){});
                                if (mRootView != null) {
                                    mRootView.showNotifications(notifications);
                                }
                            } catch (JSONException e) {
                                // A parse failure is printed and, like the failure and error paths,
                                // the view gets a null list.
                                e.printStackTrace();
                                if (mRootView != null) mRootView.showNotifications(null);
                            }
                        } else {
                            // A rejected page shows the server's message and then a null list, so
                            // the view gets both the reason and the end of the load.
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                                mRootView.showNotifications(null);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (mRootView != null) mRootView.showNotifications(null);
                    }
                });
    }

    public void markAsRead(final SystemNotifiactionBean notification) {
        // Nothing is requested when the view is already gone; the final notification parameter is
        // captured by the handler below.
        if (mRootView == null) {
            return;
        }
        mModel.loadNotificationPage(notification.getId(),"noticeSys")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // rtnInfo is logged for every response, whether it reports success or not.
                        LogUtils.debugInfo("读取通知："+baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            // Only a successful reply opens the notification, and the bean passed
                            // in is shown as it is rather than one parsed from the response; a
                            // failure is silent apart from the log line.
                            mRootView.showNotification(notification);
                        }
                    }
                });
    }

    public void deleteNotification(final SystemNotifiactionBean notification) {
        if (mRootView == null) {
            return;
        }
        // Loading is shown here and hidden only inside the response handler.
        mRootView.showLoading();
        mModel.deleteNotification(notification.getId(),"noticeSys")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // On success the view receives the same bean through
                            // markNotificationRead; a rejected delete shows no message.
                            mRootView.markNotificationRead(notification);
                        }
                    }
                });
    }
}
