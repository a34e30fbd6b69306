/*
 * Runs an order confirmation with an SMS code. The view gets two lists, submitOrder sends the
 * order, and a successful submit stores outTradeNo and orderSn and starts a 60-second countdown
 * before a new code can be requested. verifyCode later checks the entered code against that stored
 * trade number, so it only works after a successful submit. countdownRunning and countdownSeconds
 * are shared by the response handlers and the countdown ticks. Clearing countdownRunning, through
 * a failed verification, setCountdownRunning(false) or unDispose, makes the next tick return.
 * Requests run on the io scheduler and their results arrive on the main thread.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.QuickPayBankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysConfirmOrderPresenter extends BasePresenter<AddressBankContract.AddressBankModel, AddressBankContract.AddressBankView> {
    /**
     * Set from the "sn" field of a successful submit response, and passed to showSaveResult after
     * the code is verified.
     */
    public String orderSn;
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Created lazily by startCountdown. onDestroy shuts it down and sets it to null.
     */
    private ScheduledThreadPoolExecutor countdownExecutor;
    /**
     * The tick that is scheduled and still pending; startCountdown cancels it before scheduling
     * the next one.
     */
    private ScheduledFuture<?> countdownFuture;
    /**
     * Read at the start of every tick. Setting it to false stops the chain at the next tick.
     */
    private boolean countdownRunning;
    /**
     * Seconds left on the countdown; each successful submit resets it to 60.
     */
    private int countdownSeconds = 60;
    private int orderStatus;
    /**
     * Trade number from the submit response. verifyCode sends no request while this is null or
     * empty.
     */
    private String outTradeNo;
    private String bankCode;

    @Inject
    public ActivitysConfirmOrderPresenter(AddressBankContract.AddressBankModel model, AddressBankContract.AddressBankView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
        // shutdownNow drops the pending tick so it cannot run after destroy. Setting the field to
        // null lets a later startCountdown build a new executor.
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载地址列表
     */

    public void loadAddresses() {
        // The result is used only when the view is still attached and isSuccess is true. A
        // non-success response shows nothing, and a stream error goes only to errorHandler.
        mModel.fetchQuickPayBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleAddressList(baseJson);
                    }

                    public void handleAddressList(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // The data goes through JsonUtils.parseMap and then parseList. The
                            // anonymous TypeToken keeps the element type AddressInfoBean, which
                            // erasure would otherwise lose.
                            List<AddressInfoBean> list = JsonUtils.parseList(JsonUtils.parseMap(baseJson.getData()), new TypeToken<List<AddressInfoBean>>() {
                            });
                            mRootView.showAddressList(list);
                        }
                    }
                });
    }

    /**
     * 加载快捷支付银行列表
     */
    public void loadBankList(String bankCode, String code) {
        // handleBankList calls mRootView.c() once a response arrives. On a stream error only
        // errorHandler runs, so c() is not called for this a_().
        mRootView.a_();
        mModel.fetchAddressList(bankCode, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleBankList(baseJson);
                    }

                    public void handleBankList(BaseJson baseJson) {
                        mRootView.c();
                        try {
                            // Reads the array under the "list" key. If that throws JSONException,
                            // the exception is printed and no list is shown.
                            List<QuickPayBankBean> list = BaseJsonParser.parseList(baseJson, "list", new TypeToken<List<QuickPayBankBean>>() {});
                            mRootView.showQuickPayBankList(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void submitOrder(String collectModel, String validFlag, String recId, String userName, String mobile, String country, String province,
                            String cityDistrict, String detailAdr) {
        // mRootView.c() follows only when a response arrives and the view is still attached.
        mRootView.a_();
        mModel.saveAddress(collectModel, validFlag, recId, userName, mobile, country, province, cityDistrict, detailAdr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleSubmitResult(baseJson);
                    }

                    public void handleSubmitResult(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.c();
                        ToastUtils.showToast(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            // Arms the countdown and resets it to 60 before starting, so a second
                            // successful submit counts again from 60 and not from whatever the
                            // last run left.
                            countdownRunning = true;
                            countdownSeconds = 60;
                            // If parsing throws, any field not yet assigned keeps its old value,
                            // and the countdown still starts. verifyCode then refuses while
                            // outTradeNo is still empty.
                            try {
                                outTradeNo = BaseJsonParser.getStringField(baseJson, "out_trade_no");
                                orderSn = BaseJsonParser.getStringField(baseJson, "sn");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            startCountdown();
                        }
                    }
                });
    }

    public void verifyCode(String code) {
        // Copied into a final local so the callback reports the number that was actually verified,
        // even if a new submit replaces outTradeNo in the meantime.
        final String tradeNo = outTradeNo;
        if (TextUtils.isEmpty(tradeNo)) {
            mRootView.showMessage("无效订单，请先获取短信");
            return;
        }
        mModel.queryBankByCode(tradeNo, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleVerifyResult(baseJson);
                    }

                    public void handleVerifyResult(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        ToastUtils.showToast(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.showSaveResult(tradeNo, orderSn);
                        } else {
                            // A failed verification stops the countdown chain and shows the resend
                            // label at once, without waiting for the count to reach 0.
                            countdownRunning = false;
                            mRootView.showMessage("订单已经失效，请重新获取");
                            mRootView.showDefaultFlag("重新获取", true);
                        }
                    }
                });
    }

    /**
     * Also called by unDispose with false, so the pending tick returns without touching the view.
     */
    public void setCountdownRunning(boolean b) {
        LogUtils.e("=============sss");
        this.countdownRunning = b;
    }

    /**
     * Schedules one tick a second later, and each tick schedules the next one. Starting from 60,
     * the ticks show "59s" through "1s"; the 60th tick reaches 0 and shows the resend label
     * instead. The executor is created once and reused. Ticks run on its threads, so
     * showDefaultFlag is called off the main thread. Each call cancels any pending tick, so only
     * one chain of ticks uses countdownSeconds.
     */
    public void startCountdown() {
        if (countdownExecutor == null) {
            // The pool has five threads, but the chain keeps only one tick pending at a time.
            countdownExecutor = new ScheduledThreadPoolExecutor(5);
        }
        if (countdownFuture != null) {
            // cancel(false) does not interrupt a tick that is already running. When a tick calls
            // startCountdown itself, its own future has already started, so this cancel has no
            // effect on it.
            countdownFuture.cancel(false);
        }
        countdownFuture = countdownExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                if (!countdownRunning) {
                    return;
                }
                if (mRootView == null) {
                    return;
                }
                countdownSeconds--;
                // At 0 the chain ends without scheduling again. countdownSeconds stays at 0 until
                // the next successful submit resets it.
                if (countdownSeconds == 0) {
                    mRootView.showDefaultFlag("重新获取", true);
                    return;
                } else {
                    mRootView.showDefaultFlag(countdownSeconds + "s", false);
                    startCountdown();
                }
            }
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * After super.unDispose(), stops the countdown so the pending tick returns without touching the view.
     */
    @Override
    public void unDispose() {
        super.unDispose();
        setCountdownRunning(false);
    }
}
