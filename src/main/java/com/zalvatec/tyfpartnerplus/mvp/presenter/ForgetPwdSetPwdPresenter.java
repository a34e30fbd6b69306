/*
 * Resets a forgotten password: submitNewPassword first checks that the two typed passwords match,
 * then sends the reset request through the model on an IO thread and handles the reply on the
 * Android main thread. On success it clears the stored token, posts false under the
 * "update_mine_ui" tag, routes to "/activity/login" and closes the other open activities. The
 * server's message is shown either way. The error handler and AppManager passed to the constructor
 * are dropped in onDestroy, so submitNewPassword is only meaningful before that.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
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
public class ForgetPwdSetPwdPresenter extends BasePresenter<ForgetPwdSetPwdContract.ForgetPwdSetPwdModel, ForgetPwdSetPwdContract.ForgetPwdSetPwdView> {
    /**
     * Set once by the constructor and nulled in onDestroy; errorHandler feeds the subscriber,
     * application resolves string resources, and appManager closes activities after a successful
     * reset.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    @Inject
    public ForgetPwdSetPwdPresenter(ForgetPwdSetPwdContract.ForgetPwdSetPwdModel model, ForgetPwdSetPwdContract.ForgetPwdSetPwdView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 重置密码
     *
     * @param params
     */
    public void submitNewPassword(RegisterInfoParams params) {
        // An exact, case-sensitive comparison; on mismatch only a tip is shown and no request or
        // loading indicator starts. getPassword() must not return null here or the call throws.
        if (!params.getPassword().equals(params.getRepassword())) {
            mRootView.showMessage(ArmsUtils.getString(application, R.string.two_pwd_different_tip));
            return;
        }
        // Every path after this hides the indicator again, either in handleResult or in onError.
        mRootView.showLoading();
        // The request runs on Schedulers.io() and its reply is delivered on the main thread, so
        // the view calls below touch the UI from the right thread.
        mModel.resetPassword(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {
                handleResult((BaseJson) o);
            }

            public void handleResult(BaseJson json) {
                // The reply can arrive after the view has been released; returning here also skips
                // the logout steps.
                if (mRootView == null)
                    return;
                // The order matters: the token is emptied and the "update_mine_ui" listeners are
                // told false before the login route opens, so the new login screen starts logged
                // out. AppManager.killAll keeps LoginActivity and MainActivity and finishes the
                // rest.
                if (json.isSuccess()) {
                    UserEntity.setToken("");
                    EventBus.getDefault().post(false, "update_mine_ui");
                    ARouter.getInstance().build("/activity/login").navigation();
                    appManager.killAll(LoginActivity.class, MainActivity.class);
                }
                // Reached on both success and failure, so the server's rtnInfo text is always
                // shown.
                mRootView.showMessage(json.getRtnInfo());
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                // super.onError passes the throwable to RxErrorHandler before the loading
                // indicator is hidden.
                super.onError(t);
                if (mRootView != null)
                    mRootView.hideLoading();
            }
        });

    }
}
