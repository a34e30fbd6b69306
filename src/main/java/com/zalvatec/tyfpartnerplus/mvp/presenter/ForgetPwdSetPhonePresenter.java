/*
 * Handles the phone-number steps of password reset, voice and SMS captcha requests, and captcha
 * checks that route the user onward. Dependencies come through the constructor, unlike the
 * field-injected presenters. resetPassword encrypts a random token and the mobile number, calls
 * the model's login, and on success stores the returned tt value and the mobile in the token_xml
 * preferences before firing the Callback. The captcha requests show a spinner and then, on
 * success, the server message plus a loading dialog. The two verify methods move to a follow-up
 * screen on success, and verifyChangeMobileCaptcha picks that screen from the type argument.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.RandomStrings;
import com.zalvatec.tyfpartnerplus.app.utils.base64.RsaCrypto;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ForgetPwdSetPhonePresenter
        extends BasePresenter<ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel, ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * All collaborators are set from constructor arguments, so they are available as soon as the
     * object exists; onDestroy nulls them again.
     */
    @Inject
    public ForgetPwdSetPhonePresenter(ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel model,
            ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView rootView, RxErrorHandler errorHandler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * id_card is freshly generated on every call from 32 characters drawn from a 16-character
     * alphabet. It is never stored here; only its encrypted form is sent as the first login
     * argument.
     */
    public void resetPassword(final String mobile, final Callback callback) {
        String id_card = RandomStrings.generate(32, "0123456789ACBDEF");
        String mobileEncoded;
        String idCardEncoded;
        try {
            // Both values are RSA-encrypted and URL-encoded before sending
            idCardEncoded = URLEncoder.encode(RsaCrypto.encryptString(id_card), "UTF-8");
            mobileEncoded = URLEncoder.encode(RsaCrypto.encryptString(mobile), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // An encryption failure returns before the spinner is shown, so no request is made and
            // the caller's callback never fires.
            return;
        }
        // The view check comes after the encryption work, so a destroyed view still costs the RSA
        // calls but sends nothing.
        if (mRootView == null) return;
        mRootView.showLoading();
        mModel.login(idCardEncoded, mobileEncoded).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(errorHandler) {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        handleLoginResult(loginResult);
                    }

                    private void handleLoginResult(LoginResult loginResult) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // On an unsuccessful result the spinner is hidden but no message is shown
                        // and the callback is not called.
                        if (loginResult.isSuccess()) {
                            String json = JsonUtils.toJson(loginResult.getData());
                            try {
                                // The data payload is turned back into JSON text so the single
                                // "tt" field can be read from it; a missing or badly formed field
                                // raises JSONException and skips both the storage and the
                                // callback.
                                String tt = (String) JsonUtils.getValue(json, "tt");
                                // tt and the mobile are written to the same "token_xml"
                                // preferences file, under "tt_key" and "mobile_key".
                                SPUtils spUtils = SPUtils.getInstance("token_xml");
                                spUtils.put("tt_key", tt);
                                spUtils.put("mobile_key", mobile);
                                // callback is optional; passing null still stores the token.
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Unlike resetPassword, this touches mRootView before any null check, so it must be called
     * while the view is alive.
     */
    public void requestCaptcha(String mobile) {
        mRootView.showLoading();
        mModel.resetPasswordByPhone(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            private void handleResponse(BaseJson baseJson) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                if (baseJson.isSuccess()) {
                    mRootView.showMessage(baseJson.getRtnInfo());
                    // On success the server text is shown and a loading dialog is opened as well;
                    // on failure only the text is shown.
                    mRootView.showLoadingDialog();
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }

            // After the error handler reports the failure, the spinner is hidden here as well,
            // since onNext never runs on error.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        });
    }

    /**
     * No spinner is shown here, yet hideLoading is called in the response handler, so a spinner
     * left by an earlier call is cleared on response.
     */
    public void verifyCaptcha(String mobile, String captcha) {
        mModel.resetPasswordWithCode(mobile, captcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // On success the screen is routed by path string, through the view, to
                            // the set-new-password step.
                            mRootView.navigateTo("/activity/forget_pwd_set_pwd");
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

    /**
     * Same shape as requestCaptcha but calls the model's sendPhoneCaptcha. It has no onError
     * override, so on error only the base error handler runs.
     */
    public void requestVoiceCaptcha(String mobile) {
        mRootView.showLoading();
        mModel.sendPhoneCaptcha(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                if (baseJson.isSuccess()) {
                    mRootView.showMessage(baseJson.getRtnInfo());
                    mRootView.showLoadingDialog();
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * type selects where a successful check leads: the set-pay-password screen, the
     * forget-password screen, or the change-mobile completion screen. A type matching none of the
     * three constants succeeds with no visible change.
     */
    public void verifyChangeMobileCaptcha(final String type, final String captcha, final String mobile) {
        mModel.updatePhone(type, captcha, mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // The three checks are separate ifs rather than else-ifs, so each
                            // constant is tested even after a match; type must be non-null or
                            // equals throws.
                            if (type.equals(AppConstants.SET_PAY_PWD)) {
                                mRootView.navigateTo("/activity/set_pay_pwd");
                            }
                            if (type.equals(AppConstants.FORGET_PWD)) {
                                mRootView.navigateTo("/activity/forget_pwd_set_pwd");
                            }
                            if (type.equals(AppConstants.CHANGE_MOBILE)) {
                                // For a mobile change, the Bundle carries the new mobile under the
                                // CHANGE_MOBILE_ID_CARD key, the captcha just checked, and the
                                // current user's mobile read from UserEntity.
                                Bundle data = new Bundle();
                                data.putString(IntentKeys.CHANGE_MOBILE_ID_CARD, mobile);
                                data.putString("change_mobile_old_captcha_key", captcha);
                                data.putString("change_mobile_old_phone_key", UserEntity.getUser().getMobile());
                                // This branch navigates through ARouter directly instead of
                                // through the view, so that it can attach the Bundle.
                                ARouter.getInstance().build("/activity/change_mobile_done").with(data).navigation();
                            }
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

    /**
     * Implemented by callers of resetPassword; onSuccess runs only after tt and the mobile have
     * been written to preferences.
     */
    public interface Callback {
        void onSuccess();
    }
}
