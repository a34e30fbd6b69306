/*
 * Feeds the client brief screen from three independent requests. loadClients fetches a sorted page
 * of clients with a total count, loadClientBrief fetches one summary bean, and loadSurveyData
 * fetches survey data. Each runs its model call on the io scheduler, observes on the main thread
 * and passes the BaseJson reply to a subscriber, which parses the data on success or shows rtnInfo
 * on failure. loadClients and loadClientBrief show loading in doOnSubscribe and hide it in
 * doOnTerminate, while loadSurveyData shows none. Parse exceptions are caught and printed, leaving
 * the view unchanged, and request errors go to the injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientBriefBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 客户简报列表
 */
@ActivityScope
public class MyClientPresenter extends BasePresenter<ClientBriefContract.ClientBriefModel, ClientBriefContract.ClientBriefView> {

    /**
     * Passed to each ErrorHandleSubscriber so request errors from all three loaders are reported
     * through it.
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
    public MyClientPresenter(ClientBriefContract.ClientBriefModel model, ClientBriefContract.ClientBriefView rootView) {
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
     * Loads a page of clients; the total count is read from expandData while the list itself is
     * parsed from the reply by parseBaseJsonArray.
     */
    public void loadClients(final int type, String sortName, int pageNum, int pageSize, Integer sortColumn) {
        mModel.queryClientList(type, sortName, pageNum, pageSize, sortColumn)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription is made, before any reply; the matching
                        // hideLoading runs in doOnTerminate on the main thread after completion or
                        // error.
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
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
                                // String.valueOf keeps whatever text form getValue returns, and
                                // the replace below rewrites every ".0" in it, so "30.0" becomes
                                // "30 " with the space kept at the end.
                                String count = String.valueOf(JsonUtils.getValue(JsonUtils.toJson(baseJson.getExpandData()), "count"));
                                //把数量中的 ".0" 替换为空格
                                count = count.replace(".0", " ");
                                List<MyClientListBean> clientListBeans = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyClientListBean>>() {
                                });
                                // The view gets the list, the flag "1" and the rewritten count
                                // together; any exception before this point leaves the view
                                // unchanged.
                                mRootView.showClientList(clientListBeans, "1", count);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads the brief summary from the reply's data field into one MyClientBriefBean.
     */
    public void loadClientBrief() {
        mModel.fetchClientBrief()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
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
                                // The parsed object is cast to MyClientBriefBean; a failed parse
                                // or cast is printed and nothing is shown.
                                MyClientBriefBean clientBriefBean = (MyClientBriefBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), MyClientBriefBean.class);
                                mRootView.showClientBrief(clientBriefBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches survey data without any loading indicator, as both hooks below are empty.
     */
    public void loadSurveyData() {
        mModel.fetchClientSurvey()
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
                        if (baseJson.isSuccess()) {
                            try {
                                // Parsing runs before the view check, so it happens even when no
                                // view is held, and the result is then dropped.
                                PartnerSurveyDataBean surveyData = (PartnerSurveyDataBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), PartnerSurveyDataBean.class);
                                if (mRootView == null)
                                    return;
                                mRootView.showSurveyData(surveyData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // This handleResponse has no view check at its top, so each branch
                            // checks before touching the view.
                            if (mRootView == null)
                                return;
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
