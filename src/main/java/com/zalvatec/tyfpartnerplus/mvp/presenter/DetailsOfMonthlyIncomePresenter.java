/*
 * Loads one month's income breakdown and hands it to a detail view. loadMonthlyIncome passes the
 * month string to the model, shows a spinner while the request runs and hides it when the stream
 * ends. A successful BaseJson envelope is converted to DetailsOfMonthlyIncomeBean; otherwise the
 * server text is shown. Every view call first checks mRootView, so a response that arrives after
 * the view is gone is dropped quietly.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DetailsOfMonthlyIncomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DetailsOfMonthlyIncomePresenter extends BasePresenter<DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel, DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DetailsOfMonthlyIncomePresenter(DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeModel model, DetailsOfMonthlyIncomeContract.DetailsOfMonthlyIncomeView rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown; later callbacks rely on the mRootView
     * checks below rather than on these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The month string is not checked here; its format is whatever the model's request accepts.
     * Loading is hidden on both success and error through doOnTerminate.
     */
    public void loadMonthlyIncome(String month) {
        mModel.getMonthlyIncome(month).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The spinner hooks return early when the view is null instead of failing,
                    // because the stream can outlive the screen.
                    if (mRootView == null) return;
                    mRootView.showLoading();
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
            if (mRootView == null) return;
            mRootView.hideLoading();
        })
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model emits Object, so the cast assumes a BaseJson envelope; any
                        // other type fails inside onNext.
                        handleResponse((BaseJson) o);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        // A null view means the screen was destroyed before the response arrived,
                        // so the result is thrown away.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The untyped data payload is converted to JSON text and parsed again
                            // to get a typed bean.
                            DetailsOfMonthlyIncomeBean bean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), DetailsOfMonthlyIncomeBean.class);
                            mRootView.showDetail(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
