/*
 * Completes registration once the user has entered a password twice. It submits the registration
 * parameters and, on success, stores the returned user and token. It then opens the identity
 * screen, tells other screens to refresh, and closes this screen and RegisterActivity. The
 * password check runs before any request, and the loading indicator is hidden on both the result
 * path and the error path.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class RegisterSettingPwdPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public RegisterSettingPwdPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Both password fields must be equal, compared with String.equals. A mismatch shows a
     * localized tip and sends no request.
     */
    public void submitRegistration(RegisterInfoParams params) {

        if (!params.getPassword().equals(params.getRepassword())) {
            mRootView.showMessage(com.jess.arms.utils.ArmsUtils.getString(application, R.string.two_pwd_different_tip));
            return;
        }
        mRootView.showLoading();
        mModel.submitRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<RegisterResult>(errorHandler) {
                    @Override
                    public void onNext(RegisterResult result) {
                        onRegisterResult(result);
                    }

                    public void onRegisterResult(RegisterResult result) {
                        if (mRootView == null) {
                            return;
                        }
                        // The server message is shown before the result is checked, so the user
                        // sees it whatever the outcome.
                        mRootView.showMessage(result.getRtnInfo());
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            //需要在保存经纪人信息之后跳转
                            UserEntity user = null;
                            try {
                                // The extra data is re-serialised so that the nested "partner"
                                // object can be parsed into a UserEntity. If parsing throws, user
                                // stays null and setUser still receives that null.
                                String partner = JsonUtils.toJson(result.getExpandData());
                                user = JsonUtils.parseNestedObject(partner, "partner", UserEntity.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            com.jess.arms.utils.LogUtils.debugInfo("用户数据为:" + new Gson().toJson(user));
                            UserEntity.setUser(user);
                            // The token is taken from the data field's string form.
                            UserEntity.setToken(result.getData().toString());

                            // The flag "from_register" set to true is passed so the identity
                            // screen can tell it was reached from registration.
                            ARouter.getInstance().build("/activity/identify").withBoolean("from_register", true).navigation();

                            // Posts true under the tag "update_mine_ui" so subscribers to that tag
                            // can refresh with the new user.
                            EventBus.getDefault().post(true, "update_mine_ui");
                            // This screen closes itself first, and then the AppManager closes the
                            // earlier RegisterActivity. This leaves the identity screen as the one
                            // in front.
                            mRootView.killMyself();
                            appManager.killActivity(RegisterActivity.class);

                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // When the view has gone, neither the error handler nor hideLoading is
                        // called.
                        if (mRootView == null) {
                            return;
                        }
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
