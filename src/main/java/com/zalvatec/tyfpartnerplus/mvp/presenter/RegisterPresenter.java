/*
 * Drives the registration screen. It sends a captcha, validates the phone, captcha and password,
 * loads the protocol text, and logs in by sending an encrypted random key and phone number. Each
 * request runs on the IO scheduler and is observed on the main thread through an
 * ErrorHandleSubscriber bound to the injected RxErrorHandler. Both login paths store the returned
 * token and the phone number in the same preference file, "token_xml", under the keys "tt_key" and
 * "mobile_key". They then tell the caller through a callback. Callbacks check mRootView first
 * because the view may be gone when a response lands.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.RandomStrings;
import com.zalvatec.tyfpartnerplus.app.utils.base64.RsaCrypto;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CurrentVersionResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProtocolEntity;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoValidateResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterActivityContract.Model, RegisterActivityContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public RegisterPresenter(RegisterActivityContract.Model model, RegisterActivityContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Logs in with a loading indicator. On a successful result the token is stored and
     * TokenCallback.onSuccess is called. A failed result only hides the loading indicator: no
     * message is shown and the callback is not called.
     */
    public void registerAndLogin(final String mPhone, final TokenCallback callback) {
        // A fresh random key and the phone number are encrypted and URL-encoded for the request
        String key = RandomStrings.randomString(32, "0123456789ACBDEF");
        String keyEncrypt = null;
        String accountEncrypt = null;
        // Each value is RSA-encrypted and then URL-encoded as UTF-8, so the encrypted text can be
        // sent as a request parameter.
        try {
            keyEncrypt = RsaCrypto.encryptString(key);
            keyEncrypt = URLEncoder.encode(keyEncrypt, "UTF-8");
            accountEncrypt = RsaCrypto.encryptString(mPhone);
            accountEncrypt = URLEncoder.encode(accountEncrypt, "UTF-8");
        } catch (Exception e) {
            // Any encryption or encoding failure ends the call before the view or the model is
            // touched, so no loading indicator is left showing.
            e.printStackTrace();
            return;
        }

        // The view check comes after encryption, so a detached view skips only the request itself.
        if (mRootView == null) {
            return;
        }

        mRootView.showLoading();
        mModel.login(keyEncrypt, accountEncrypt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(errorHandler) {
                    @Override
                    public void onNext(LoginResult result) {
                        onLoginResult(result);
                    }

                    public void onLoginResult(LoginResult result) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // The data object is turned back into JSON so that the "tt" field can
                            // be read by name. If a JSONException occurs, nothing is stored and
                            // the callback is not called.
                            String data = JsonUtils.toJson(result.getData());
                            try {
                                String tt = (String) JsonUtils.getValue(data, "tt");
                                // These same file and key names are written by loginWithToken, so
                                // either path leaves the same stored session.
                                SPUtils spUtils = SPUtils.getInstance("token_xml");
                                spUtils.put("tt_key", tt);
                                spUtils.put("mobile_key", mPhone);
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
     * Asks the model to send a captcha to the given number. A successful result opens the loading
     * dialog view state.
     */
    public void sendCaptcha(final String mobile) {
        mRootView.showLoading();
        mModel.sendCaptcha(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<RegisterSendCaptchaResult>(errorHandler) {
                    @Override
                    public void onNext(RegisterSendCaptchaResult result) {
                        onCaptchaResult(result);
                    }

                    public void onCaptchaResult(RegisterSendCaptchaResult result) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            mRootView.showLoadingDialog();
                        }
                        // The server's message is shown for both outcomes, so the user sees either
                        // the confirmation or the reason it failed.
                        mRootView.showMessage(result.getRtnInfo());
                    }
                });
    }

    /**
     * This is the same encrypted login as registerAndLogin, but it shows no loading indicator and
     * reports through LoginCallback. The stored token and phone keys are identical.
     */
    public void loginWithToken(String mPhone, LoginCallback callback) {
        String key = RandomStrings.randomString(32, "0123456789ACBDEF");
        String keyEncrypt = null;
        String accountEncrypt = null;
        try {
            keyEncrypt = RsaCrypto.encryptString(key);
            keyEncrypt = URLEncoder.encode(keyEncrypt, "UTF-8");
            accountEncrypt = RsaCrypto.encryptString(mPhone);
            accountEncrypt = URLEncoder.encode(accountEncrypt, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (mRootView == null) {
            return;
        }

        mModel.login(keyEncrypt, accountEncrypt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(errorHandler) {
                    @Override
                    public void onNext(LoginResult result) {
                        onLoginResult(result);
                    }

                    public void onLoginResult(LoginResult result) {
                        if (mRootView == null) {
                            return;
                        }

                        if (result.isSuccess()) {
                            String data = JsonUtils.toJson(result.getData());
                            try {
                                String tt = (String) JsonUtils.getValue(data, "tt");
                                SPUtils spUtils = SPUtils.getInstance("token_xml");
                                spUtils.put("tt_key", tt);
                                spUtils.put("mobile_key", mPhone);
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
     * Checks the phone, captcha and password with the server. Only a successful result moves on,
     * to the "/activity/register_set_pwd" route. Otherwise the server message is shown.
     */
    public void validateRegisterInfo(String mobile, String captcha, String password) {
        mRootView.showLoading();
        mModel.validateRegisterInfo(mobile, captcha, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<RegisterInfoValidateResult>(errorHandler) {
                    @Override
                    public void onNext(RegisterInfoValidateResult result) {
                        onValidateResult(result);
                    }

                    public void onValidateResult(RegisterInfoValidateResult result) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            mRootView.navigateTo("/activity/register_set_pwd");
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error handling is left entirely to the RxErrorHandler. This override
                        // adds nothing beyond super.
                        super.onError(t);

                    }
                });
    }

    /**
     * Uses the version query to obtain the protocol. The result data is re-serialised and parsed
     * into a ProtocolEntity for the view.
     */
    public void loadProtocol() {
        mRootView.showLoading();
        mModel.queryVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<CurrentVersionResult>(errorHandler) {
                    @Override
                    public void onNext(CurrentVersionResult result) {
                        onVersionResult(result);
                    }

                    public void onVersionResult(CurrentVersionResult result) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // The data arrives as an untyped object, so it is converted to JSON
                            // and then mapped onto ProtocolEntity.
                            String json = JsonUtils.toJson(result.getData());
                            ProtocolEntity protocolEntity = JsonUtils.parseObject(json, ProtocolEntity.class);
                            mRootView.showProtocol(protocolEntity);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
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
     * Both callback interfaces have the same single method. TokenCallback is taken by
     * registerAndLogin and LoginCallback by loginWithToken.
     */
    public interface TokenCallback {
        void onSuccess();
    }

    public interface LoginCallback {
        void onSuccess();
    }
}
