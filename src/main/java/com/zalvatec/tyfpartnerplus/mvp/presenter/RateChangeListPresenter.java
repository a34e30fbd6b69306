/*
 * Fetches a filtered list of rate-change records from the contract model and pushes it to the
 * view. There are two entry points, and they differ only in which model query they call and in the
 * order they report a failed result. Each request runs on the IO scheduler and delivers its result
 * on the Android main thread. Whenever the view is still attached, every outcome ends in
 * showRateChanges: with the list on success, or with null on a failed result or an error.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseListJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RateChangeListPresenter extends BasePresenter<RateChangeContract.Model, RateChangeContract.View> {

    /**
     * These collaborators are injected here and assigned again in the constructor, and onDestroy
     * clears them.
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
    public RateChangeListPresenter(RateChangeContract.Model model, RateChangeContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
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
     * The four filter values go to queryRateChange unchanged. On a failed result the list is
     * cleared before the server message is shown.
     */
    public void fetchRateChangeList(String partId, String idNumber, String type, String date) {
        mModel.queryRateChange(partId, idNumber, type, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object jsonObject) {
                        // The subscriber is raw, so onNext receives Object and the cast assumes
                        // the model emits a BaseListJson.
                        handleRateChangeResult((BaseListJson) jsonObject);
                    }

                    public void handleRateChangeResult(BaseListJson<RateChangeBean> result) {
                        // Responses can arrive after the view has gone, so every callback checks
                        // mRootView before touching it.
                        if (mRootView == null) {
                            return;
                        }

                        if (result.isSuccess()) {
                            // On success the view gets the inner list from the data wrapper;
                            // isSuccess decides this, not whether the list is empty.
                            mRootView.showRateChanges(result.getData().getList());
                        } else {
                            mRootView.showRateChanges(null);
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the throwable to the injected RxErrorHandler, and the list
                        // is then cleared so the view does not keep stale rows.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showRateChanges(null);
                        }
                    }
                });
    }

    /**
     * This matches fetchRateChangeList except that it calls queryRateChangeHistory. On a failed
     * result it shows the message first and clears the list afterwards.
     */
    public void fetchRateChangeListMessageFirst(String partId, String idNumber, String type, String date) {
        mModel.queryRateChangeHistory(partId, idNumber, type, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object jsonObject) {
                        handleRateChangeResult((BaseListJson) jsonObject);
                    }

                    public void handleRateChangeResult(BaseListJson<RateChangeBean> result) {
                        if (mRootView == null) {
                            return;
                        }

                        if (result.isSuccess()) {
                            mRootView.showRateChanges(result.getData().getList());
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                            mRootView.showRateChanges(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showRateChanges(null);
                        }
                    }
                });
    }

}
