/*
 * Drives a partner overview screen with three independent loads: a filtered partner list with its
 * month and recommend count, a survey data object, and a brief profile object. Each request runs
 * on the io scheduler, is handled on the main thread, and sends stream errors to rxErrorHandler
 * through ErrorHandleSubscriber. The list and brief loads show a loading indicator on subscribe
 * and hide it on termination. The survey load has empty hooks and shows no indicator. Parsing
 * errors in all three are caught and only printed, and the last method only passes a TextView to a
 * font helper.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.TextFontUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerBriefBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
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

@ActivityScope
public class MyPartnerPresenter extends BasePresenter<MyPartnerContract.MyPartnerModel, MyPartnerContract.MyPartnerView> {
    /**
     * Given to each request's ErrorHandleSubscriber. It is set to null in onDestroy, so requests
     * must start before that.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MyPartnerPresenter(MyPartnerContract.MyPartnerModel model, MyPartnerContract.MyPartnerView rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * recommendType and activeType are boxed and passed through as given, including null. pageNum
     * and pageSize go only to the model; the view instead receives the month and the recommend
     * count taken from the expand data.
     */
    public void loadPartnerList(String keyWords, Integer recommendType, Integer activeType, int pageNum, int pageSize) {

        mModel.queryPartners(keyWords, recommendType, activeType, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The indicator is shown on subscribe and hidden in doOnTerminate.
                        // doOnTerminate fires on both completion and error, so the indicator is
                        // cleared even when the request fails.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }


                        if (result.isSuccess()) {
                            try {
                                JsonUtils.toJson(result);
                                // Both month and recommendCount are read from expandData, and the
                                // (String) cast requires month to arrive as a string.
                                String month = (String) JsonUtils.getValue(JsonUtils.parseMap(result.getExpandData()), "month");
                                // The value is printed and ".0" is replaced by a space, so a count
                                // that arrives as the double 5.0 becomes "5 " with a trailing
                                // space.
                                String recommendCount = String.valueOf(JsonUtils.getValue(JsonUtils.parseMap(result.getExpandData()), "recommendCount")).replace(".0", " ");
                                // The anonymous TypeToken subclass keeps the
                                // List<MyPartnerListBean> type, so the response's data array is
                                // parsed into beans.
                                List<MyPartnerListBean> listBean = JsonUtils.parseBaseJsonArray(result, new TypeToken<List<MyPartnerListBean>>() {
                                });
                                mRootView.showPartnerList(listBean, month, recommendCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 加载T伙伴调研数据
     */
    public void loadSurvey() {
        mModel.fetchPartnerSurvey()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // These hooks are empty, so the survey load shows no loading indicator.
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    // Unlike the other handlers, this one checks mRootView after parsing, so the
                    // data is parsed even when the view is gone and is then dropped.
                    public void handleResult(BaseJson result) {

                        if (result.isSuccess()) {
                            try {
                                // The data is serialized to a JSON string and then parsed again
                                // into the survey bean.
                                String jsonStr = JsonUtils.toJson(result.getData());
                                PartnerSurveyDataBean parseObject = JsonUtils.parseObject(jsonStr, PartnerSurveyDataBean.class);
                                if (mRootView==null){
                                    return;
                                }
                                mRootView.showSurveyData(parseObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView==null){
                                return;
                            }
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 拉取T伙伴简介
     */
    public void loadBrief() {
        mModel.fetchPartnerInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The indicator is shown on subscribe, and doOnTerminate hides it on
                        // completion or error.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }

                        if (result.isSuccess()) {

                            try {
                                // The data is serialized and parsed again into MyPartnerBriefBean,
                                // which is passed to the view as is.
                                String jsonStr = JsonUtils.toJson(result.getData());
                                MyPartnerBriefBean parseObject = JsonUtils.parseObject(jsonStr, MyPartnerBriefBean.class);
                                mRootView.showPartnerBrief(parseObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * This only delegates to TextFontUtils and uses no presenter state, so it works the same even
     * after onDestroy.
     */
    public void applyTextStyle(TextView textView){
        TextFontUtils.applyTextStyle(textView);
    }
}
