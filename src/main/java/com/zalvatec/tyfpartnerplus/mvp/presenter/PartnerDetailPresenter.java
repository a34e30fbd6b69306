/*
 * Drives a partner transaction screen through three model calls: one loads a transaction's detail,
 * one loads a partner's rate and fee configuration, and one submits new rate settings. Each call
 * runs on an io thread, returns to the main thread, and sends request errors to the injected
 * RxErrorHandler. Each successful response is checked with isSuccess before anything reaches the
 * view. loadTransactionDetail toggles loading through doOnSubscribe and doOnTerminate. The other
 * two calls show loading before subscribing and hide it in handleResponse. onDestroy clears the
 * injected helpers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.GsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTransctionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateAndFeeCnfBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SingleFixBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity's Dagger component; the view must implement the TransactionContract.View
 * callbacks used below.
 */
@ActivityScope
public class PartnerDetailPresenter extends BasePresenter<TransactionContract.Model, TransactionContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PartnerDetailPresenter(TransactionContract.Model model, TransactionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; later calls must not rely on errorHandler or the other
        // helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * id goes straight to the model query; the result shown is one transaction bean combined with
     * the fix data from the same response.
     */
    public void loadTransactionDetail(int id) {
        mModel.queryTransaction(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    void handleResponse(BaseJson baseJson) {
                        // Returns early without touching the view when mRootView is null.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The transaction comes from getData and the SingleFixBean from
                                // getExpandData. The fix bean is attached before showTransaction,
                                // so the view receives both parts from one response.
                                PartnerTransctionBean transactionDetailBean = (PartnerTransctionBean) JsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()), PartnerTransctionBean.class);
                                String expandData = JsonUtils.parseMap(baseJson.getExpandData());
                                LogUtils.e("expandData", new Object[]{expandData});
                                SingleFixBean fixBean = GsonUtils.parseObject(expandData, SingleFixBean.class);
                                transactionDetailBean.setFixBean(fixBean);
                                mRootView.showTransaction(transactionDetailBean);

                            } catch (Exception e) {
                                // A parse failure here is only printed. The view gets neither the
                                // transaction nor a message, while doOnTerminate still hides the
                                // loading indicator.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * partnerId is sent as its decimal string, so 42 becomes "42".
     */
    public void loadRateConfig(int partnerId) {
        mRootView.showLoading();
        mModel.queryRateAndFee(String.valueOf(partnerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Called before the status check, so the indicator closes on success and
                        // on a failed status alike.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                RateAndFeeCnfBean bean = GsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()), RateAndFeeCnfBean.class);
                                mRootView.showRateAndFee(bean);
                            } catch (Exception e) {
                                // A parse failure is logged with its message only; the view is
                                // left as it was and shows no message.
                                LogUtils.e("error", new Object[]{e.getMessage()});
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Both statuses are sent with the request. After a successful reply, systemCode decides which
     * status is echoed back to the view.
     */
    public void submitRateSetting(String partnerNo, String settlement, int singleStatus, int batchStatus, String systemCode) {
        mRootView.showLoading();
        mModel.submitRateAndFee(partnerNo, settlement, singleStatus, batchStatus, systemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // systemCode "9" reports singleStatus and "11" reports batchStatus;
                            // any other code succeeds with no view update. For example, systemCode
                            // "11" with batchStatus 1 calls showTransactionStatus(1, "11").
                            // systemCode must not be null here because equals is called on it.
                            if (systemCode.equals("9")) {
                                mRootView.showTransactionStatus(singleStatus, systemCode);
                            } else if (systemCode.equals("11")) {
                                mRootView.showTransactionStatus(batchStatus, systemCode);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
