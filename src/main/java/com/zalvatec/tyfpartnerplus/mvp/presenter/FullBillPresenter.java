/*
 * Loads one page of transaction records for a status and a year-month string, then shows either
 * the parsed FullBillBean or the server's failure message on the view. The request goes through
 * the model; no loading indicator is shown or hidden here.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.FullBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FullBillPresenter extends BasePresenter<FullBillContract.Model, FullBillContract.View> {
    /**
     * Filled by Dagger member injection after the constructor returns, so these fields are still
     * null inside the constructor; onDestroy nulls them again.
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
    public FullBillPresenter(FullBillContract.Model model, FullBillContract.View rootView) {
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

    /**
     * 获取交易流水
     *
     * @param status
     * @param curPage 当前页
     * @param time    年月
     */
    public void loadBill(int status, int curPage, String time) {
        // Of the two subscribeOn calls, the one nearest the source, Schedulers.io(), decides where
        // the request runs; observeOn then moves the reply to the main thread.
        mModel.getFullBill(status, curPage, time).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                handleSubscribe(disposable);
            }

            public void handleSubscribe(Disposable disposable) throws Exception {
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
            }
        }).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {
                handleResult((BaseJson) o);
            }

            // On failure the view gets rtnInfo and nothing else. For example, page 2 of a month
            // with no records still comes back through whichever branch isSuccess() selects.
            public void handleResult(BaseJson json) {
                if (json.isSuccess()) {
                    // getData() is turned into a JSON string by parseMap and then mapped onto
                    // FullBillBean; the parsing runs before the view check, even when the view is
                    // already gone.
                    FullBillBean fullBillBean = JsonUtils.parseObject(JsonUtils.parseMap(json.getData()), FullBillBean.class);
                    if (mRootView == null)
                        return;
                    mRootView.showBills(fullBillBean);

                } else {
                    if (mRootView == null)
                        return;
                    mRootView.showMessage(json.getRtnInfo());
                }
            }

        });

    }
}
