/*
 * Fetches partner survey data from the model on an io thread and passes it to the view on the main
 * thread. The loading indicator turns on when the stream is subscribed and off when it ends.
 * Dagger sets the injected fields after the constructor runs, and onDestroy clears them after the
 * base teardown. Responses reach the view only through handleResponse, which shows the parsed bean
 * on success and the server's message otherwise.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity's Dagger component, so one instance serves each component built for that
 * screen.
 */
@ActivityScope
public class PartnerDataPresenter extends BasePresenter<PartnerSurveyContract.Model, PartnerSurveyContract.View> {
    /**
     * Errors from the request chain go to this handler through ErrorHandleSubscriber, so it must
     * be injected before requestSurveyData subscribes.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PartnerDataPresenter(PartnerSurveyContract.Model model, PartnerSurveyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run, so the presenter stops holding these
        // helpers; nothing may use them after this call.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestSurveyData() {
        // doOnTerminate sits after observeOn, so hideLoading runs on the main thread whether the
        // stream completes or fails.
        mModel.querySurveyData()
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    void handleResponse(BaseJson baseJson) {
                        // Returns early when mRootView is null, so a late response touches no
                        // view.
                        if (mRootView == null) return;

                        // isSuccess picks the branch: true parses getData into the bean, false
                        // only shows getRtnInfo and leaves the view's data as it was.
                        if (baseJson.isSuccess()) {
                            try {
                                // The data payload becomes a map and then the bean. A failure here
                                // is logged and reported to the user, and the view keeps its old content.
                                PartnerSurveyDataBean bean = (PartnerSurveyDataBean) JsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()), PartnerSurveyDataBean.class);
                                mRootView.showSurveyData(bean);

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
