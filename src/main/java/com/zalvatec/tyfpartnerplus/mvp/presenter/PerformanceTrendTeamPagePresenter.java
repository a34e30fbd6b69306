/*
 * Loads the recommendation summary and the team line list for a team performance screen and passes
 * the parsed results to the view. Both methods share one RxJava chain. The request is subscribed
 * on the io scheduler, the loading indicator is shown on subscribe and hidden on terminate, and
 * onNext runs on the main thread. A parse failure here also shows the response's rtnInfo message,
 * so a successful response with unreadable data still produces feedback.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecommendContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTeamLineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RecommendPartnerDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PerformanceTrendTeamPagePresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> {

    /**
     * Every ErrorHandleSubscriber in this class routes stream errors to this handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The base class stores the model and view as mModel and mRootView, which both load methods
     * use.
     */
    @Inject
    public PerformanceTrendTeamPagePresenter(RecommendContract.Model model, RecommendContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadRecommendData() {
        // The request runs on the io scheduler. The observeOn below makes hideLoading and onNext
        // run on the main thread.
        mModel.queryRecommend().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Runs on both completion and error, so the indicator never stays visible
                    // after the stream ends.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Drops the response if the view was released while the request was open.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is parsed into a map and then into a
                                // RecommendPartnerDataBean. Any failure is printed and a message is
                                // shown.
                                RecommendPartnerDataBean bean = (RecommendPartnerDataBean) JsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()),
                                        RecommendPartnerDataBean.class);
                                mRootView.showRecommend(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        } else {
                            // A failed response shows the rtnInfo text in place of data.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * flag goes unchanged to queryTeamLine. The response array becomes PartnerTeamLineBean items
     * for showTeamLine.
     */
    public void loadTeamLines(int flag) {
        mModel.queryTeamLine(flag).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) //显示进度条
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // Any Exception is caught here, not only JSONException, so a cast
                                // or type mismatch also ends in the message below.
                                List<PartnerTeamLineBean> list = JsonUtils.parseBaseJsonArray(baseJson,
                                        new TypeToken<List<PartnerTeamLineBean>>() {});
                                mRootView.showTeamLine(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
