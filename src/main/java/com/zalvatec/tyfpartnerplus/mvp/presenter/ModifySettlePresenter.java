/*
 * Sends an edit of settlement settings to the model and reports the reply to the view.
 * modifySettle shows the loading indicator and starts the model's request on an IO thread. The
 * reply returns on the main thread, where handleResult hides the indicator and signals success
 * before showing the server message. onDestroy clears the presenter's own references after the
 * base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifySettlePresenter extends BasePresenter<ModifySettleContract.ModifySettleModel, ModifySettleContract.ModifySettleView> {


    /**
     * Annotated for injection and also assigned by the constructor from its parameters.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifySettlePresenter(ModifySettleContract.ModifySettleModel model,  ModifySettleContract.ModifySettleView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    @Override public void onDestroy() {
        super.onDestroy();
        // Of these, only rxErrorHandler is read later, inside modifySettle, so calls to
        // modifySettle belong before onDestroy.
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * The ten String arguments are passed by position to mModel.modifySettle in this order;
     * because all share one type, a swap here or in the model is not caught by the compiler. The
     * blank line inside the list is only layout.
     */
    public void modifySettle(String entityId,
                      String imposedonFree,
                      String pschemeNo,

                      String id,
                      String preProcedurefee,
                      String pstrategyCode,
                      String uinputTaxPre,
                      String uintopoolLimit,
                      String uintopoolService,
                      String utaxAmountPayer,
                      Integer pageNum, Integer pageSize){

        // Hidden again only by handleResult once a response arrives while a view is attached.
        mRootView.showLoading();
        // The request is subscribed on Schedulers.io() and observed on the main thread, so the
        // view calls below run on the UI thread.
        mModel.modifySettle(
                entityId,
                imposedonFree,
                pschemeNo,
                id,
                preProcedurefee,
                pstrategyCode,
                uinputTaxPre,
                uintopoolLimit,
                uintopoolService,
                utaxAmountPayer,
                pageNum, pageSize)

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        // The cast requires the model to emit a BaseJson.
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        // With no view attached the reply is ignored entirely, including the
                        // pending hideLoading.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // Unlike the award-money presenter, onSubmitResult runs before the message is
                        // shown. Keep this order if the view reacts to both.
                        if(response.isSuccess()) mRootView.onSubmitResult(true);
                        mRootView.showMessage(response.getRtnInfo());
                    }
                    @Override public void onError(Throwable e) {
                        // Error reporting is left to ErrorHandleSubscriber and its rxErrorHandler;
                        // nothing on the view changes here.
                        super.onError(e);
                    }
                });
    }



}
