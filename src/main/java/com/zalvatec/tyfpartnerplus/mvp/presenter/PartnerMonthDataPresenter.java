/*
 * Loads one page of monthly partner records from the model on an io thread, using a page number
 * and a page size, and hands them to the view on the main thread. handleResponse decides what the
 * view sees. A successful status whose payload parses as a list of Huobanyjmonth is shown. A JSON
 * parse failure or a failed status shows the server message and clears the list. The injected
 * helpers are set to null in onDestroy after the base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Huobanyjmonth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Scoped to the activity's Dagger component; the model and view come in through the constructor,
 * the helpers through field injection.
 */
@ActivityScope
public class PartnerMonthDataPresenter extends BasePresenter<MonthlyPartnerContract.Model, MonthlyPartnerContract.View> {
    /**
     * ErrorHandleSubscriber passes request errors to this handler, so they never reach
     * handleResponse.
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
    public PartnerMonthDataPresenter(MonthlyPartnerContract.Model model, MonthlyPartnerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; the helpers must not be used once onDestroy has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * pageNum and pageSize are forwarded to the model as given; no bounds are checked here, so the
     * caller owns paging.
     */
    public void loadMonthData(int pageNum, int pageSize) {
        mModel.queryMonthlyPartners(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        handleResponse(result);
                    }

                    void handleResponse(BaseJson result) {
                        // Returns before any view call when mRootView is null, so a response
                        // arriving late changes nothing.
                        if (mRootView == null) return;

                        // isSuccess chooses the branch; only a true status leads to parsing the
                        // array.
                        if (result.isSuccess()) {
                            try {
                                // Only a JSONException is caught. It is logged, a message is shown
                                // and the list is cleared so stale rows are not left on screen.
                                List<Huobanyjmonth> huobanyjmonths = JsonUtils.parseBaseJsonArray(result, new TypeToken<List<Huobanyjmonth>>() {
                                });
                                mRootView.showMonthlyPartners(huobanyjmonths);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(result.getRtnInfo());
                                mRootView.clearData();
                            }
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                            // Clearing after the message gives a failed status the same screen
                            // outcome as a parse failure.
                            mRootView.clearData();
                        }
                    }
                });
    }
}
