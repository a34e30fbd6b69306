/*
 * Fetches one bill record for a screen and shows it as draw-cash details. The caller passes a
 * request id to loadBillDetail; the model's observable is wrapped so the view shows a spinner on
 * subscribe and hides it on terminate. Each emitted item is treated as a BaseJson envelope, and
 * either typed data or the server's message reaches the view. Dependencies arrive by field
 * injection and are dropped in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DrawCashInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DetailsOfBillPresenter extends BasePresenter<DetailsOfBillContract.DetailsOfBillModel, DetailsOfBillContract.DetailsOfBillView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DetailsOfBillPresenter(DetailsOfBillContract.DetailsOfBillModel model, DetailsOfBillContract.DetailsOfBillView rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four injected references after the base class tears down, so the presenter keeps
     * none of them once the screen is gone.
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
     * requestId goes straight to the model unchanged. doOnTerminate covers both completion and
     * error, so the spinner is hidden on either path, while error reporting is left to
     * errorHandler.
     */
    public void loadBillDetail(int requestId) {
        mModel.getBills(requestId).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model stream is typed as Object, so the envelope type is only
                        // checked by this cast at runtime.
                        handleResponse((BaseJson) o);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData is untyped, so it is serialized back to JSON and parsed
                            // again to turn it into a DrawCashInfoBean.
                            DrawCashInfoBean bean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), DrawCashInfoBean.class);
                            mRootView.showDrawCashInfo(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
