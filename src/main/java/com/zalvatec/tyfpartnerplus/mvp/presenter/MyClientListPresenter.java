/*
 * Loads the partner's client list page by page for the list screen. loadClientList queries the
 * model with filter, sort and paging arguments and delivers the reply on the main thread. It then
 * answers the view with showClientListPage on success, on a failed reply, on a JSONException and
 * on a request error. prefetchClientList runs a filtered query whose parsed list is dropped.
 * Neither method shows a loading indicator, since their doOnSubscribe and doOnTerminate hooks are
 * empty, and request errors go through the injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;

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

/**
 * 我的客户列表
 */
@ActivityScope
public class MyClientListPresenter extends BasePresenter<ClientListContract.ClientListModel, ClientListContract.ClientListView> {

    /**
     * Used by both subscribers to report request errors, including the one whose onError in
     * loadClientList calls super before emptying the page.
     */
    @Inject
    RxErrorHandler mRxErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyClientListPresenter(ClientListContract.ClientListModel model, ClientListContract.ClientListView rootView) {
        super(model, rootView);
    }

    /**
     * Runs BasePresenter's teardown first, then clears the injected references this presenter
     * holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageNum is final because the anonymous subscriber captures it, so every result, empty or
     * not, is reported with the page number it was requested for.
     */
    public void loadClientList(final int type, String agentName, final int pageNum, int pageSize, Integer sortColumn, String orderType) {
        mModel.queryClients(type, agentName, pageNum, pageSize, sortColumn, orderType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            try {
                                List<MyClientListBean> clientListBeans = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyClientListBean>>() {
                                });
                                // count comes from expandData through fastjson's getInteger and is
                                // unboxed to int; with a count of 25 the view receives "1" and
                                // "25" as its two string arguments.
                                int count = JSON.parseObject(JsonUtils.toJson(baseJson.getExpandData())).getInteger("count");
                                mRootView.showClientListPage(clientListBeans, "1", "" + count, pageNum);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // On a JSONException from parseBaseJsonArray the view still gets a
                                // result for pageNum: a null list, an empty flag and count "0".
                                mRootView.showClientListPage(null, "", "0", pageNum);
                            }
                        } else {
                            if (mRootView == null)
                                return;
                            // A failed reply empties the page first, then shows rtnInfo.
                            mRootView.showClientListPage(null, "", "0", pageNum);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to RxErrorHandler; the view then gets the
                        // same empty page as on a failed reply, because doOnTerminate does nothing
                        // here.
                        super.onError(e);
                        if (mRootView == null)
                            return;
                        mRootView.showClientListPage(null, "", "0", pageNum);
                    }
                });
    }


    /**
     * On success nothing reaches the view, so the view hears from this method only through rtnInfo
     * on a failed reply; a JSONException is only printed.
     */
    public void prefetchClientList(String sortName, String agentName, String clientName, int pageNum, Integer sortColumn, Integer pageSize) {
        mModel.queryClientsByFilter(sortName, agentName, clientName, pageNum, sortColumn, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            try {
                                // 结果仅被解析，不使用
                                JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyClientListBean>>() {
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }
}
