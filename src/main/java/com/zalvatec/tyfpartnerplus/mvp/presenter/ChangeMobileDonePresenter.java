/*
 * Completes a mobile-number change through the PaymentContract model. verifyCode sends a mobile
 * number through fetchPaymentInfo and shows the server's message. changeMobile sends the code, the
 * old and new numbers, a remark and the captcha through submitPaymentInfo. A successful change
 * ends the session: every activity except LoginActivity and MainActivity is closed, the stored
 * token is cleared, false is posted under "update_mine_ui", and the login route is opened.
 * Failures only show rtnInfo.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ChangeMobileDonePresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Dagger supplies the arguments; appManager is the one collaborator used later, in
     * changeMobile.
     */
    @Inject
    public ChangeMobileDonePresenter(PaymentContract.Model model, PaymentContract.View rootView
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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
     * The five strings are passed to submitPaymentInfo in this order, and the model relies on that
     * order.
     */
    public void changeMobile(String code, String oldMobile, String newMobile, String remark, String captcha) {
        mModel.submitPaymentInfo(code, oldMobile, newMobile, remark, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // AppManager.killAll closes every activity except the listed classes,
                            // so the login and main screens survive the logout.
                            appManager.killAll(LoginActivity.class, MainActivity.class);
                            // The token is cleared before the "update_mine_ui" event is posted, so
                            // subscribers see the logged-out state.
                            UserEntity.setToken("");
                            // false is the payload the "update_mine_ui" subscribers receive for
                            // the logged-out state.
                            EventBus.getDefault().post(false, "update_mine_ui");
                            ARouter.getInstance().build("/activity/login").navigation();
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Passes the mobile number to fetchPaymentInfo. rtnInfo is shown for both outcomes, and
     * showLoadingDialog follows only on success.
     */
    public void verifyCode(String mobile) {
        mModel.fetchPaymentInfo(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.showLoadingDialog();
                        }
                    }
                });
    }

}
