/*
 * Loads the detail of one system message for a MessageDetailContract view. loadMessageDetail shows
 * loading, calls markMessageRead with the message id and read type, and parses that call's
 * response as the detail object. On the main thread the handler hides loading and shows either the
 * parsed details or the server's message. A stream error goes to the error handler and also hides
 * loading.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemMessageDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class SystemMessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {
    /**
     * Fields marked for Dagger member injection and also assigned in the constructor; onDestroy
     * clears them after the base teardown.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager   appManager;

    @Inject
    public SystemMessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView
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
     * 获取消息详情
     **/
    public void loadMessageDetail(String id, String noticeReadType) {
        // Loading is hidden on every outcome: in the response handler for success, parse failure
        // and rejection, and in onError for stream failures.
        mRootView.showLoading();
        mModel.markMessageRead(id, noticeReadType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        // A detached view ends handling early, so a late response neither hides
                        // loading nor shows anything.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // A parse failure is printed and reported to the view as a
                                // message.
                                SystemMessageDetailsBean systemMessageDetailsBean = BaseJsonParser.parseObject(baseJson, SystemMessageDetailsBean.class);
                                if (mRootView != null) {
                                    mRootView.showMessageDetails(systemMessageDetailsBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (mRootView != null) {
                                    // The message shown here is rtnInfo from a response that
                                    // reported success, so its text comes from the server rather
                                    // than from the exception.
                                    mRootView.showMessage(baseJson.getRtnInfo());
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler first; loading
                        // is then cleared here because handleResponse never runs for a failed
                        // stream.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
