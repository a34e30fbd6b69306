/*
 * Fetches the user's bank card details and shows them, or the server message, on the view.
 * loadBankInfo shows the loading indicator, runs the model request on an IO thread and handles the
 * reply on the main thread. A reply or an error hides the indicator whenever a view is still
 * attached. onDestroy clears the presenter's own references after the base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyBankPresenter extends BasePresenter<BankCardContract.BankCardModel, BankCardContract.BankCardView> {
    /**
     * Private and set only by the constructor; the injector supplies them as constructor
     * arguments.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    @Inject
    public MyBankPresenter(BankCardContract.BankCardModel model, BankCardContract.BankCardView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    @Override public void onDestroy() {
        super.onDestroy();
        // rxErrorHandler is read again only in loadBankInfo, which therefore belongs before
        // onDestroy.
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }


    /**
     * Shows the indicator, then ends in either showBankInfo or showMessage on a reply, or just
     * hideLoading on an error.
     */
    public void loadBankInfo(){

        mRootView.showLoading();
        mModel.fetchBankCardInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResult((BaseJson) response);
                    }
                    private void handleResult(BaseJson response) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if(response.isSuccess()){
                            // The data is turned back into JSON and parsed into a BankInfoBean, so
                            // any shape the server sends goes through JsonUtils's mapping.
                            BankInfoBean userType = (BankInfoBean) JsonUtils.parseObject(JsonUtils.toJson(response.getData()),BankInfoBean.class);
                            mRootView.showBankInfo(userType);
                        } else {
                            // On a failed reply no bean is parsed; only the server's message is
                            // shown.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        // Checked after super.onError so the error is still reported when no view
                        // is attached; only the indicator step is skipped.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                });
    }

}
