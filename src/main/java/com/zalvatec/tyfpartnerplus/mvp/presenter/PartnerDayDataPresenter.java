/*
 * Loads one page of daily partner records from the model on an io thread, using a page number and
 * a page size, and delivers them to the view on the main thread. Each response goes through
 * handleResponse. On success the payload is parsed as a list of Huobanyjday and shown. On a JSON
 * parse failure or a failed status, the server message is shown and the view's list is cleared.
 * onDestroy drops the injected helpers after the base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Huobanyjday;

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
 * Scoped to the activity's Dagger component; the model, the view and the helper fields are all
 * supplied by injection.
 */
@ActivityScope
public class PartnerDayDataPresenter extends BasePresenter<DailyPartnerContract.Model, DailyPartnerContract.View> {
    /**
     * Request errors are routed to this handler by ErrorHandleSubscriber instead of reaching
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
    public PartnerDayDataPresenter(DailyPartnerContract.Model model, DailyPartnerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base teardown, so these helpers must not be used once onDestroy
        // has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * pageNum and pageSize go to the model unchanged; this method checks neither value, so paging
     * rules belong to the caller and the model.
     */
    public void loadDayData(int pageNum, int pageSize) {
        mModel.queryDailyPartners(pageNum, pageSize)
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
                        // Skips all view work when mRootView is null, so a response that arrives
                        // late is dropped.
                        if (mRootView == null) return;

                        if (result.isSuccess()) {
                            try {
                                // Only a JSONException is caught. It is logged, reported to the
                                // user, and the shown list is cleared.
                                List<Huobanyjday> huobanyjmonths = JsonUtils.parseBaseJsonArray(result, new TypeToken<List<Huobanyjday>>() {
                                });
                                mRootView.showDailyPartners(huobanyjmonths);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(result.getRtnInfo());
                                mRootView.clearData();
                            }
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                            // A failed status is handled the same way as a parse failure: the
                            // message is shown first, then the list is emptied, so the screen
                            // never keeps an earlier page beside an error.
                            mRootView.clearData();
                        }
                    }
                });
    }
}
