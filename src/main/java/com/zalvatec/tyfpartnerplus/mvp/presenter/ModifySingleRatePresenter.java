/*
 * Submits a single-rate change through the page-query contract and tells the view whether it
 * succeeded. modifySingleRate shows the loading indicator and calls the model's queryPage with the
 * rate values on an IO thread. The reply is handled on the main thread: the indicator is hidden,
 * the server message shown, and success is additionally reported as showEmptyState(true).
 * onDestroy clears the presenter's own references after the base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Bound to PageQueryContract, so the model call is queryPage and success reaches the view only
 * through showEmptyState(true).
 */
@ActivityScope
public class ModifySingleRatePresenter extends BasePresenter<PageQueryContract.PageQueryModel, PageQueryContract.PageQueryView> {


    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifySingleRatePresenter(PageQueryContract.PageQueryModel model, PageQueryContract.PageQueryView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    @Override public void onDestroy() {
        super.onDestroy();
        // rxErrorHandler is the only field read afterwards, by modifySingleRate, so that method
        // belongs before onDestroy.
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * The five Strings go by position to queryPage in this order, followed by pageNum and pageSize
     * unchanged; a swap between same-typed arguments still compiles.
     */
    public void modifySingleRate(String entityId,
                          String rateId,
                          String pstrategyCode,
                          String convertCash,
                          String piscashbackScaleStr,

                          Integer pageNum, Integer pageSize){

        // Only handleResult hides this indicator, and only when a view is attached.
        mRootView.showLoading();
        // Runs on Schedulers.io() and is observed on the main thread, so handleResult may call the
        // view directly.
        mModel.queryPage( entityId,
                rateId,
                pstrategyCode,
                convertCash,
                piscashbackScaleStr,
                pageNum, pageSize)

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        // The model is expected to emit a BaseJson here; another type fails the
                        // cast.
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        // A reply arriving with no view is ignored, and nothing is hidden or
                        // shown.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // Both branches show the server message. Only success also reports
                        // showEmptyState(true).
                        if(response.isSuccess()) {
                            mRootView.showMessage(response.getRtnInfo());
                            mRootView.showEmptyState(true);
                        }
                        else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                    @Override public void onError(Throwable e) {
                        // Errors are reported only through ErrorHandleSubscriber with
                        // rxErrorHandler; the view receives no call.
                        super.onError(e);
                    }
                });
    }



}
