/*
 * Runs one request for a PasswordContract view: loadRateChangeDetail sends a mobile number and ID
 * number through the model's resetPassword call. A successful reply enables the view's submit
 * control, while a failed one shows its rtnInfo text.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RateChangeDetailPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View> {
    /**
     * Dagger fills these fields by member injection after the constructor has already set them
     * from the same bindings.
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
    public RateChangeDetailPresenter(PasswordContract.Model model, PasswordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadRateChangeDetail(String mobileNumber, String idNumber) {
        // Expects an attached view, since mRootView is used here without a null check.
        mRootView.showLoading();
        mModel.resetPassword(mobileNumber, idNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Loading is hidden before branching, so both outcomes leave the indicator
                        // off; the reply's payload is not read.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // Only success turns the submit control on; a failure leaves it as it
                            // was and just shows the message.
                            mRootView.setSubmitEnabled(true);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
