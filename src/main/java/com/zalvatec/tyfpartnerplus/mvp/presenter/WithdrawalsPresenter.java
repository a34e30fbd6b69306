/*
 * Presenter for the withdrawal screen, with three requests against DrawcashContract.Model: bank
 * card info, the tax on a proposed amount and channel, and the withdrawal submission. Each request
 * shows loading when subscribed and hides it on termination. Each checks mRootView before touching
 * the view, since a reply can arrive after the screen is gone. The four services are
 * field-injected and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DrawcashContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TaxAmtBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WithdrawalsPresenter extends BasePresenter<DrawcashContract.Model, DrawcashContract.View> {
    /**
     * Set by Dagger after construction, so it is null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawalsPresenter(DrawcashContract.Model model, DrawcashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    //获取提现页面银行卡信息
    public void getBankInfo() {
        // The reply is untyped BaseJson, so the data must be converted to BankInfoBean before the
        // view can use it.
        mModel.fetchBankInfo().subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseResult) {
                        handleResult(baseResult);
                    }

                    public void handleResult(BaseJson baseResult) {
                        if (baseResult.isSuccess()) {
                            // Serialises the data and parses it back as BankInfoBean. This runs
                            // before the mRootView check, so the parse is done even when the view
                            // has already gone.
                            String jsonStr = JsonUtils.toJson(baseResult.getData());
                            BankInfoBean bean = JsonUtils.parseObject(jsonStr, BankInfoBean.class);
                            if (mRootView == null) return;
                            mRootView.showBankInfo(bean);
                        } else {
                            //加载失败提示
                            if (mRootView == null) return;
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取提现金额和扣税金额
     */
    public void getTaxAmount(final String amount, final String channel) {
        // amount and channel go to the model as strings, exactly as given. channel is captured so
        // that it can be passed back with the result.
        mModel.fetchTaxAmount(amount, channel).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TypedBaseJson<TaxAmtBean>>(mErrorHandler) {

                    @Override
                    public void onNext(TypedBaseJson<TaxAmtBean> baseResult) {
                        handleTaxResult(baseResult);
                    }

                    public void handleTaxResult(TypedBaseJson<TaxAmtBean> baseResult) {
                        if (mRootView == null) return;
                        if (baseResult.isSuccess()) {
                            // channel is passed back with the tax data so the view can match the
                            // result to the channel it was requested for.
                            mRootView.showTaxAmount(channel, baseResult.getData());
                        } else {
                            //加载失败提示
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 提交提现申请
     */
    public void applyDrawcash(final String amount, final String channel) {
        // Submits the withdrawal with the same amount and channel strings used for the tax query.
        // No check is made here on amount or channel before sending.
        mModel.submitDrawcashApply(amount, channel).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<TypedBaseJson<ApplyDrawcashBean>>(mErrorHandler) {

                    @Override
                    public void onNext(TypedBaseJson<ApplyDrawcashBean> baseResult) {
                        handleApplyResult(baseResult);
                    }

                    // TypedBaseJson already carries the typed data, so no JSON re-parsing is needed,
                    // unlike the bank info result.
                    public void handleApplyResult(TypedBaseJson<ApplyDrawcashBean> baseResult) {
                        // A null view stops processing for both success and failure, so a reply
                        // that arrives after the screen is destroyed is dropped.
                        if (mRootView == null) return;
                        if (baseResult.isSuccess()) {
                            mRootView.showApplyResult(baseResult.getData());
                        } else {
                            //加载失败提示
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }

}
