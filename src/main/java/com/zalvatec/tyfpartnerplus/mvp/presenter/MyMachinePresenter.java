/*
 * Sends one machine request for a given id and reports the outcome to the view. unbindMachine
 * shows a loading indicator and calls the model's fetchActionDetail on the io scheduler. It
 * handles the reply on the main thread and hides the indicator once a response arrives.
 * Dependencies come in through the constructor and are cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyMachinePresenter extends BasePresenter<SimpleActionContract.SimpleActionModel, SimpleActionContract.SimpleActionView> {
    /**
     * Passed to each request's ErrorHandleSubscriber, which reports stream errors through it.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MyMachinePresenter(SimpleActionContract.SimpleActionModel model, SimpleActionContract.SimpleActionView rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void unbindMachine(int machineId){

        // If the view is already null, the request still goes out but no indicator is shown.
        if (mRootView!=null){
            mRootView.showLoading();
        }

        mModel.fetchActionDetail(machineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson resultJson) {

                        if (mRootView == null) {
                            return;
                        }
                        // hideLoading is called here in onNext, so it runs only when a response is
                        // delivered; stream errors go to rxErrorHandler instead.
                        mRootView.hideLoading();

                        if (resultJson.isSuccess()) {

                            // On success a fixed message is shown instead of the server's text,
                            // and then the view's loading dialog is shown.
                            mRootView.showMessage("解绑成功");
                            mRootView.showLoadingDialog();

                        } else {
                            mRootView.showMessage(resultJson.getRtnInfo());
                        }

                    }
                });
    }

}
