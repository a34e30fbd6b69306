/*
 * Submits a new payment password and closes the password flow when the server accepts it.
 * setPayPassword shows loading and sends the phone, password, code and phone type through the
 * SubmitFormContract model on the IO scheduler. On the main thread it hides loading, then either
 * finishes both ForgetPwdSetPhoneActivity and the current screen or shows the server's rtnInfo.
 * Stream errors are left to the injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：设置支付密码 </p>
 */
@ActivityScope
public class SetPayPwdPresenter extends BasePresenter<SubmitFormContract.Model,SubmitFormContract.View> {
    /**
     * Collaborators stored by the constructor; appManager must still be set when a successful
     * response arrives, since it closes the earlier activity.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager   appManager;
    @Inject
    public SetPayPwdPresenter(SubmitFormContract.Model model, SubmitFormContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 设置支付密码
     */
    public void setPayPassword(String phone, String password, final String code, String phoneType) {
        // Loading is shown before subscribing and hidden only inside the response handler, so it
        // stays visible while the request runs.
        mRootView.showLoading();
        mModel.submitForm(phone,password,code,phoneType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson SetPayPwdJson) {
                        handleResponse(SetPayPwdJson);
                    }

                    public void handleResponse(BaseJson SetPayPwdJson) {
                        // Returns early if the view has detached, which also skips closing
                        // ForgetPwdSetPhoneActivity for a response that arrives late.
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        if (SetPayPwdJson.isSuccess()) {
                            // appManager is called before killMyself, so the view is notified last.
                            // Keep this order when adding steps.
                            appManager.killActivity(ForgetPwdSetPhoneActivity.class);
                            mRootView.killMyself();
                        } else {
                            // On a rejected submission both screens stay open, so the user can
                            // correct the input after reading the message.
                            mRootView.showMessage(SetPayPwdJson.getRtnInfo());
                        }
                    }
                });
    }


}
