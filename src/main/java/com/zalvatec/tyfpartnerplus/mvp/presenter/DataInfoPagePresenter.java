/*
 * Loads performance rows for a role and hands them to one view method, showDataList. The rows come
 * either from fetchDayData with a page index or from fetchMonthData with a type. Both loaders read
 * the current token from UserEntity, run the request on the io scheduler and get the result on the
 * main thread. Each passes the response to an identical handleResponse, which parses the data
 * array into GryjDataInfo items. On a failure response or a parse error, the view shows the
 * server's rtnInfo and hides its loading state. Once the view is null, nothing reaches it.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GryjDataInfo;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class DataInfoPagePresenter extends BasePresenter<DataInfoPageContract.Model, DataInfoPageContract.DataInfoPageContractView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public DataInfoPagePresenter(DataInfoPageContract.Model model, DataInfoPageContract.DataInfoPageContractView rootView,
                                 RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super.onDestroy() first, then clears the references this presenter holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //加载数据信息
    public void loadDataInfo(int role, int pageIndex) {
        // The request is subscribed on the io scheduler, and observeOn moves the result to the
        // main thread, where every mRootView call in the handler runs.
        mModel.fetchDayData(UserEntity.getToken(), role, pageIndex).subscribeOn(Schedulers.io())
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
                        // The null check comes before isSuccess, so a response that arrives after
                        // the view is gone is dropped on both the success and the failure branch.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The data array is parsed into GryjDataInfo items. On a
                                // JSONException the stack trace is printed and it is handled as
                                // a non-success response.
                                List<GryjDataInfo> mWorkRecordList = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<GryjDataInfo>>() {
                                });
                                // The parsed list is passed on whatever its size. Both loaders
                                // feed this same method, and the view gets no sign of which
                                // request produced the list.
                                mRootView.showDataList(mWorkRecordList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                                mRootView.hideLoading();
                            }
                        } else {
                            // This failure branch calls hideLoading. The server's rtnInfo
                            // text is shown as it is.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    //根据类型加载数据信息
    public void loadDataInfoByType(int role, int type) {
        // The flow is the same as loadDataInfo, except that fetchMonthData takes a type instead of
        // a page index. The response handling below is a copy of that in loadDataInfo.
        mModel.fetchMonthData(UserEntity.getToken(), role, type).subscribeOn(Schedulers.io())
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
                        // This handler repeats the one in loadDataInfo line for line, so a change
                        // to either branch there has to be made here as well to keep both screens'
                        // behavior the same.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                List<GryjDataInfo> mWorkRecordList = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<GryjDataInfo>>() {
                                });
                                mRootView.showDataList(mWorkRecordList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                                mRootView.hideLoading();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
