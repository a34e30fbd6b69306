/*
 * Fetches one performance detail record and hands it to the view, or shows the server message when
 * the response reports failure. loadPerformanceDetail takes no arguments, so the model call
 * decides what is requested. The request runs on the io scheduler. A subscriber on the main thread
 * then reads the response data as a PerformanceDetail.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PerformanceDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The fields are private and set only by the constructor, and b() clears them after super.onDestroy().
 */
@ActivityScope
public class DataPresenter extends BasePresenter<DataContract.Model, DataContract.DataContractView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public DataPresenter(DataContract.Model model, DataContract.DataContractView rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // BasePresenter keeps the model and view given here. The request chain and the response
        // handler reach them as mModel and mRootView.
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadPerformanceDetail() {
        // The work runs on the io scheduler, and the result returns on the main thread before
        // handleResponse touches mRootView.
        mModel.fetchPerformanceDetail().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
            }
        })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The generic data is serialized to JSON and parsed back as
                                // PerformanceDetail, which yields the typed entity. This parse
                                // runs even when no view is attached; only the view call below is
                                // skipped then.
                                PerformanceDetail performanceDetail = (PerformanceDetail) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), PerformanceDetail.class);
                                if (mRootView == null) return;
                                mRootView.showPerformanceDetail(performanceDetail);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failure response shows the server's rtnInfo, but only while a view
                            // is attached.
                            if (mRootView == null) return;
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
