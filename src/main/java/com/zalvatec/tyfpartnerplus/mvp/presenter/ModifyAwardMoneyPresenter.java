/*
 * Sends an edit of award-money settings to the model and reports the server's reply to the view.
 * modifyAwardMoney shows the loading indicator, runs the model's request off the UI thread and
 * handles the reply on the main thread. There the inner handleResult hides the indicator, shows
 * the server message and signals success to the view. onDestroy clears the presenter's own
 * references after the base class has run its teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyAwardMoneyPresenter extends BasePresenter<ModifyAwardMoneyContract.ModifyAwardMoneyModel, ModifyAwardMoneyContract.ModifyAwardMoneyView> {


    /**
     * These four fields carry the injection annotation and are also assigned by the constructor
     * from its parameters.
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
    public ModifyAwardMoneyPresenter(ModifyAwardMoneyContract.ModifyAwardMoneyModel model,  ModifyAwardMoneyContract.ModifyAwardMoneyView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    @Override public void onDestroy() {
        super.onDestroy();
        // rxErrorHandler is the only one of these fields this class reads, when modifyAwardMoney
        // builds its subscriber, so requests belong before onDestroy.
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * The twelve String arguments go by position to mModel.modifyAwardMoney in the same order, so
     * swapping two here or in the model still compiles but sends a value under the wrong field;
     * pageNum and pageSize are forwarded unchanged.
     */
    public void modifyAwardMoney(String awardservFee,
                          String cashPreite,
                          String entityId,
                          String fristImposedonFee,
                          String fristIntoImposedonFree,
                          String id,
                          String imposedonFee,
                          String inputTaxPre,
                          String intopoolLimit,
                          String intopoolService,
                          String taxAmountPayer,
                          String taxAmountPre,
                          Integer pageNum, Integer pageSize){

        // The indicator is hidden only in handleResult, that is, when a response arrives and a
        // view is still attached.
        mRootView.showLoading();
        // subscribeOn(Schedulers.io()) runs the request on an IO thread and observeOn(mainThread)
        // delivers the reply on the UI thread, so handleResult may touch the view directly.
        mModel.modifyAwardMoney(
                awardservFee,
                cashPreite,
                entityId,
                fristImposedonFee,
                fristIntoImposedonFree,
                id,
                imposedonFee,
                inputTaxPre,
                intopoolLimit,
                intopoolService,
                taxAmountPayer,
                taxAmountPre,
                pageNum, pageSize)

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        // Assumes the model emits a BaseJson; any other type fails this cast.
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        // A reply that arrives with no view attached is dropped without hiding the
                        // indicator or showing anything.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // The server message is shown on both success and failure.
                        // onSubmitResult(true) follows it only on success.
                        mRootView.showMessage(response.getRtnInfo());
                        if(response.isSuccess()) mRootView.onSubmitResult(true);
                    }
                    @Override public void onError(Throwable e) {
                        // Delegates wholly to ErrorHandleSubscriber, which reports the failure
                        // through the rxErrorHandler given to its constructor; no view method is
                        // called here.
                        super.onError(e);
                    }
                });
    }



}
