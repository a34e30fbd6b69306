/*
 * Logs the current user out from the settings screen. logout shows loading and calls fetchUserInfo
 * on the model, and only a successful response triggers the local sign-out steps. Those steps
 * remove the user's push alias, close activities other than MainActivity, delete the user's
 * notification channel, clear the stored login value, announce the change over EventBus and tell
 * the view. Unbinding the push account runs last and its result is only logged; a failed response
 * shows the server's message instead.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.alibaba.sdk.android.push.CommonCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingActivityContract.Model,SettingActivityContract.View> {

    /**
     * Collaborators from the constructor, cleared in onDestroy; logout uses errorHandler and
     * appManager.
     */
    private RxErrorHandler errorHandler;
    private Application    application;
    private ImageLoader imageLoader;
    private AppManager   appManager;

    @Inject
    public SettingPresenter(SettingActivityContract.Model model, SettingActivityContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    public void logout(){

        mRootView.showLoading();
        mModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // The alias is the user id as a string, so id 42 gives "42"; passing a
                            // null callback means the result of the removal is not observed.
                            MyBaseApp.getPushService().removeAlias(String.valueOf(UserEntity.getUser().getId()),null);
                            // AppManager.killAll keeps the classes passed to it, so every activity
                            // except MainActivity is finished.
                            appManager.killAll(MainActivity.class);
                            // Notification channels exist only from API 26, so below that there is
                            // nothing to delete. The channel id is pushPre followed by the user
                            // id: pushPre "p" and id 42 give "p42".
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                NotificationManager manager = (NotificationManager) MyBaseApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                manager.deleteNotificationChannel(UserEntity.getUser().getPushPre() + UserEntity.getUser().getId());
                            }
                            // Overwrites the login entry in the preferences file named by
                            // AppConstants.SP_NAME with an empty string.
                            SPUtils.getInstance(AppConstants.SP_NAME).put(AppConstants.SP_LOGIN_KEY,"");
                            // Subscribers tagged "update_mine_ui" receive false, so they can
                            // update their UI for the signed-out state.
                            EventBus.getDefault().post(false,"update_mine_ui");
                            mRootView.onLogoutSuccess();

                            //解绑账号
                            MyBaseApp.getPushService().unbindAccount(new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    //解绑成功
                                    LogUtils.e("tuisong","解绑成功");
                                }
                                @Override
                                public void onFailed(String s, String s1) {
                                    //解绑失败
                                    LogUtils.e("tuisong","解绑失败");
                                }
                            });
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
}
