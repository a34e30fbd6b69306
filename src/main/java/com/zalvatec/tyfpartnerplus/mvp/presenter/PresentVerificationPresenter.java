/*
 * Runs two withdrawal requests for a WithdrawContract view. submitVerificationInfo sends the
 * holder's name, ID number, bank card and bank phone through queryWithdrawRecord and, on success,
 * asks the view to show its dialog. submitVerificationCode sends a serial number with the SMS code
 * through applyWithdraw and passes the returned withdrawal data to the view. Both share one
 * pipeline shape: loading is shown at subscription and hidden on termination on the main thread,
 * and a reply whose isSuccess is false surfaces its rtnInfo text.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PresentVerificationPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    /**
     * Filled by Dagger member injection after the constructor runs; onDestroy clears them.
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
    public PresentVerificationPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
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

    public void submitVerificationCode(String txSerialNumber, String smsCode) {
        // Loading is shown when the chain is subscribed and hidden in doOnTerminate. That step
        // sits after observeOn, so it runs on the main thread, and it fires on completion or error
        // alike, so a failed request also clears the indicator.
        mModel.applyWithdraw(txSerialNumber,smsCode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The view may already be released when these hooks fire, so each one
                        // checks it first.
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<TypedBaseJson<ApplyDrawcashBean>>(errorHandler) {
                    @Override
                    public void onNext(TypedBaseJson<ApplyDrawcashBean> baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(TypedBaseJson<ApplyDrawcashBean> baseJson2) {
                        if (mRootView == null) return;
                        if (baseJson2.isSuccess()) {
                            // getData is typed by the TypedBaseJson parameter, so the withdrawal
                            // result needs no cast or JSON round trip.
                            ApplyDrawcashBean applyDrawcashBean = baseJson2.getData();
                            mRootView.showWithdrawResult(applyDrawcashBean);
                        } else {
                            mRootView.showMessage(baseJson2.getRtnInfo());
                        }
                    }
                });
    }

    public void submitVerificationInfo(String userName, String identyNum, String bankNum,String bankPhone) {
        // Same chain as submitVerificationCode, but with four identity and bank fields; the
        // reply's payload is ignored and only its success flag matters.
        mModel.queryWithdrawRecord(userName,identyNum,bankNum,bankPhone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<TypedBaseJson>(errorHandler) {
                    @Override
                    public void onNext(TypedBaseJson BaseJson) {
                        handleResult(BaseJson);
                    }

                    // Raw TypedBaseJson type: only isSuccess and getRtnInfo are used, so the payload
                    // type does not matter.
                    public void handleResult(TypedBaseJson BaseJson) {
                        if (mRootView == null) return;
                        if (BaseJson.isSuccess()) {
                            // On success the view is only asked to show its dialog; no data from
                            // the reply is passed on.
                            mRootView.showLoadingDialog();
                        } else {
                            mRootView.showMessage(BaseJson.getRtnInfo());
                        }
                    }
                });
    }

}
