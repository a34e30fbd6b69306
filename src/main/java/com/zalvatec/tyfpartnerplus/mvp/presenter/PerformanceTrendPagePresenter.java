/*
 * Loads four datasets for a partner performance screen and hands each parsed result to the view.
 * Every load method builds the same RxJava chain. The model's request is subscribed on the io
 * scheduler. The view's loading indicator is shown on subscribe and hidden on terminate, and
 * results arrive on the main thread. A successful BaseJson is parsed either as a single object
 * through a map or as a typed list, then passed to the matching show method. An unsuccessful one
 * shows its rtnInfo text. The methods share only the injected fields, the model and the view.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OnlyPartnerDataBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerActivateCountBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerMoneyCountBean;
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

import org.json.JSONException;

/**
 * Presenter for the performance trend page. Each load method fetches one dataset from the model
 * and passes the parsed result to View, and the view shows a loading state while the request is
 * open.
 */
@ActivityScope
public class PerformanceTrendPagePresenter extends BasePresenter<PartnerDataContract.Model, PartnerDataContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below, so stream errors go to this handler instead of
     * reaching onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Injected along with errorHandler; all four fields are cleared in onDestroy.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger supplies the model and view; the base class keeps them as mModel and mRootView, which
     * every load method uses.
     */
    @Inject
    public PerformanceTrendPagePresenter(PartnerDataContract.Model model, PartnerDataContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped. A response arriving
        // later is handled by the mRootView null check in each onNext.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadSurveyData() {
        // The first subscribeOn puts the request on the io scheduler. The observeOn further down
        // moves hideLoading and onNext onto the main thread, where view calls are made.
        mModel.queryPartnerSurvey().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()) //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            // doOnTerminate fires on both completion and error, so the indicator is hidden even
            // when the request fails and errorHandler takes over.
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                // Skips all view work once the view has been released.
                if (mRootView == null) return;
                if (baseJson.isSuccess()) {
                    try {
                        // getData is first turned into a map and then into the bean. Any exception
                        // is only printed, so the view gets neither data nor a message, although
                        // hideLoading still runs.
                        PartnerSurveyDataBean bean = (PartnerSurveyDataBean) JsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()),
                                PartnerSurveyDataBean.class);
                        mRootView.showPartnerSurvey(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A response that reports failure shows its rtnInfo text instead of data.
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * flag is handed unchanged to the model query. The response array is read as
     * PartnerActivateCountBean items and passed to showActivateCounts.
     */
    public void loadActivateCounts(final int flag) {
        mModel.queryMoneyCount(flag).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()) //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                if (baseJson.isSuccess()) {
                    try {
                        // The anonymous TypeToken keeps the element type available at runtime for
                        // parseBaseJsonArray. Only JSONException is caught here, unlike the object
                        // loaders, which catch any Exception.
                        List<PartnerActivateCountBean> list = JsonUtils.parseBaseJsonArray(baseJson,
                                new TypeToken<List<PartnerActivateCountBean>>() {
                                });
                        mRootView.showActivateCounts(list);
                    } catch (JSONException e) {
                        // On a parse error the view keeps its previous list, and no message is
                        // shown.
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Issues the same query as loadActivateCounts for a given flag, but reads the array as
     * PartnerMoneyCountBean items for showMoneyCounts.
     */
    public void loadMoneyCounts(final int flag) {
        mModel.queryMoneyCount(flag).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()) //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                if (baseJson.isSuccess()) {
                    try {
                        List<PartnerMoneyCountBean> list = JsonUtils.parseBaseJsonArray(baseJson,
                                new TypeToken<List<PartnerMoneyCountBean>>() {
                                });
                        mRootView.showMoneyCounts(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Follows the same object-parsing path as loadSurveyData, using queryOnlyPartnerData and
     * OnlyPartnerDataBean.
     */
    public void loadOnlyPartnerData() {
        mModel.queryOnlyPartnerData().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()) //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                if (baseJson.isSuccess()) {
                    try {
                        OnlyPartnerDataBean bean = (OnlyPartnerDataBean) JsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()),
                                OnlyPartnerDataBean.class);
                        mRootView.showOnlyPartnerData(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }
}
