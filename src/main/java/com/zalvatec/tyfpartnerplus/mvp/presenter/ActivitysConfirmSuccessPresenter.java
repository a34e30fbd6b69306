/*
 * Polls the payment status of a submitted order. queryOrderStatus fetches the status once: pay
 * code "2" or "3" ends polling with a message, "1" calls scheduleCountdown, and a non-success
 * response also ends it. scheduleCountdown posts one-second ticks through a Handler and shows the
 * seconds left, counting down from 15. On ticks where the count is a multiple of 5 it queries
 * again instead of posting the next tick, so the chain only goes on if the new response is "1"
 * again. When the count reaches 0 a timeout message replaces the countdown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract.InputModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract.InputView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysConfirmSuccessPresenter extends BasePresenter<InputModel, InputView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private Handler handler;
    /**
     * Becomes true on a final result, a failed response, or unDispose(). After that, scheduleCountdown
     * posts nothing more.
     */
    private boolean queryFinished;
    private boolean countdownStopped = false;
    /**
     * Trace with the default of 15: ticks at 15, 10 and 5 query the server, the other ticks post
     * the next one, and the tick after the one showing 1 sees 0 and shows the timeout.
     */
    private int countdownSeconds = 15;

    @Inject
    public ActivitysConfirmSuccessPresenter(InputModel model, InputView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * Each call makes one request, and only a pay code of "1" leads to another tick.
     */
    public void queryOrderStatus(String billNo) {

        mModel.fetchInputData(billNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleOrderStatus(baseJson);
                    }

                    public void handleOrderStatus(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                ActivitysPurchaseOrderInfoBean bean = BaseJsonParser.parseObject(baseJson, ActivitysPurchaseOrderInfoBean.class);
                                // With a null bean only the server message is shown. queryFinished
                                // stays false, but nothing schedules another tick, so polling
                                // stops here.
                                if (bean == null) {
                                    mRootView.showMessage(baseJson.getRtnInfo());
                                    return;
                                }
                                if ("2".equals(bean.getPay_code())) {
                                    queryFinished = true;
                                    mRootView.showFieldError("订单提交成功，请耐心等待配送");
                                } else if ("3".equals(bean.getPay_code())) {// 订单支付失败
                                    queryFinished = true;
                                    mRootView.setInputText("订单支付失败，请稍后在试");
                                } else if ("1".equals(bean.getPay_code())) {// 订单支付中
                                    // A pay code other than "1", "2" or "3" matches no branch, so
                                    // polling stops without any message.
                                    scheduleCountdown();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // queryFinished is not set here, but nothing reschedules, so this
                                // text is the last update.
                                mRootView.setInputText("订单查询失败");
                            }
                        } else {
                            queryFinished = true;
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.setInputText(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void scheduleCountdown() {
        // Created on the first call; Handler() binds to the calling thread's looper. The first
        // call comes from handleOrderStatus, which runs on the main thread, so ticks also run
        // there.
        if (handler == null) {
            handler = new Handler();
        }

        if (countdownStopped || queryFinished) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds > 0) {
                    mRootView.setInputTextAt("交易已受理成功，请耐心等待结果\n倒计时" + countdownSeconds + "秒...", countdownSeconds);
                } else {
                    mRootView.setInputText("订单查询超时，请稍后在试");
                    return;
                }
                // 每5秒重新查询一次订单状态
                if (countdownSeconds % 5 == 0) {
                    // The bill number for the next query is the value returned by
                    // mRootView.showLoadingDialog().
                    queryOrderStatus(mRootView.showLoadingDialog());
                } else {
                    // Posts the next tick before the decrement below, but that tick runs a second
                    // later, so it already sees the smaller count.
                    scheduleCountdown();
                }
                countdownSeconds--;
            }
        }, 1000);
    }

    @Override
    public void unDispose() {
        super.unDispose();
        // Stops any further scheduling. A tick that is already posted still runs once.
        queryFinished = true;
    }
}
