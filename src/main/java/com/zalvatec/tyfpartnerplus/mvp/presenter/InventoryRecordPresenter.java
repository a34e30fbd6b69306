/*
 * Queries inventory records one page at a time and hands them to the view as a list of
 * InventoryRecordBean. queryInventoryRecords turns an empty search key into null, passes all five
 * arguments to the model, runs the request on an io thread and delivers the result on the main
 * thread. A successful response has its "list" entry parsed into beans. A parse failure and a
 * stream error both give the view an empty list, while an unsuccessful response shows rtnInfo.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InventoryRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class InventoryRecordPresenter extends BasePresenter<InventoryRecordContract.InventoryRecordModel, InventoryRecordContract.InventoryRecordView> {

    /**
     * Dagger builds the presenter through this constructor. The four extra arguments are stored
     * for the request callbacks and cleared in onDestroy.
     */
    @Inject
    public InventoryRecordPresenter(InventoryRecordContract.InventoryRecordModel model, InventoryRecordContract.InventoryRecordView rootView
                                    , RxErrorHandler handler, Application application
                                    , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @SuppressWarnings("unused")
    private RxErrorHandler rxErrorHandler;
    @SuppressWarnings("unused")
    private Application application;
    @SuppressWarnings("unused")
    private ImageLoader imageLoader;
    @SuppressWarnings("unused")
    private AppManager appManager;

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the stored references are dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 查询盘点记录
     * @param searchKey 查询关键值，为空时不传
     * @param searchType 查询类型
     * @param recordFlag 查询标记
     */
    public void queryInventoryRecords(String searchKey, String searchType
            , String recordFlag, String pageNum, String pageSize) {
        InventoryRecordContract.InventoryRecordModel model = this.mModel;
        // Both null and "" become null, so the model gets a single "no key" value. For example, a
        // blank search box and an absent key are treated the same.
        if(TextUtils.isEmpty(searchKey)) {
            searchKey = null;
        }
        // pageNum and pageSize are forwarded unchanged as strings; no paging arithmetic happens
        // here.
        model.fetchInventoryRecords(searchKey, searchType, recordFlag, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object data) {
                        BaseJson baseJson = (BaseJson) data;
                        handleRecordsResponse(baseJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to RxErrorHandler. The view then still
                        // receives a list, just an empty one.
                        super.onError(e);
                        if(mRootView != null) {
                            mRootView.showInventoryRecords(new ArrayList<>());
                        }
                    }

                    private void handleRecordsResponse(BaseJson baseJson) {
                        // A view released before the response arrives gets nothing.
                        if(mRootView != null) {
                            if(baseJson.isSuccess()) {
                                try {
                                    // BaseJsonParser reads the array under "list" and converts it
                                    // using the TypeToken's generic type, because
                                    // List<InventoryRecordBean> cannot be expressed as a plain
                                    // Class.
                                    mRootView.showInventoryRecords(BaseJsonParser
                                            .parseList(baseJson, "list"
                                                    , new TypeToken<List<InventoryRecordBean>>() {}));
                                } catch (JSONException e) {
                                    // A malformed list is logged and shown as an empty result.
                                    e.printStackTrace();
                                    mRootView.showInventoryRecords(new ArrayList<>());
                                }
                            } else {
                                // A response that reports failure shows its rtnInfo and leaves the
                                // displayed list as it was.
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

}
