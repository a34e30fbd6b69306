/*
 * Presenter behind a web page. It runs four independent requests against WebContract.Model: a
 * status lookup by type, an auth check, a token login and a policy URL lookup. Each result is
 * delivered to the view on the main thread. token also writes the returned key into the
 * "token_xml" preferences and then notifies a TokenCallback. The four services arrive through the
 * constructor and are nulled in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.WebContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    /**
     * Constructor-injected rather than field-injected, so the value is set before any request
     * method can run.
     */
    private RxErrorHandler mErrorHandler;

    private Application mApplication;

    private ImageLoader mImageLoader;

    private AppManager mAppManager;

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type selects what fetchStatusByType returns. On success the view receives the data's string
     * form followed by str, through showError. For example, data "abc" and str "?x=1" give
     * "abc?x=1". Otherwise it receives rtnInfo.
     */
    public void loadUrl(int type, final String str) {
        mModel.fetchStatusByType(type)
                .subscribeOn(Schedulers.io())//线程调度器，请求网络->io线程
                .observeOn(AndroidSchedulers.mainThread())//指定观察者的调度器，实现Disposable接口的事件在哪个线程观察->主线程观察者
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseResult) {
                        handleResult(baseResult);
                    }

                    public void handleResult(BaseJson baseResult) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseResult.isSuccess()) {
                            mRootView.showError(baseResult.getData().toString() + str);
                        } else {
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Shows loading before the request without a null check, so this must be called while the view
     * is attached. The view gets ttKey and phone back only when the reply succeeds and its Auth
     * field equals "1".
     */
    public void checkAuth(final String ttKey, final String phone) {
        mRootView.showLoading();

        mModel.fetchVerifyCode(phone)
                .subscribeOn(Schedulers.io())//线程调度器，请求网络->io线程
                .observeOn(AndroidSchedulers.mainThread())//指定观察者的调度器，实现Disposable接口的事件在哪个线程观察->主线程观察者
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseResult) {
                        handleResult(baseResult);
                    }

                    public void handleResult(BaseJson baseResult) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseResult.isSuccess()) {
                            // If the Auth field cannot be read, stringField stays null.
                            // "1".equals(null) is then false, so that case falls through to
                            // showing rtnInfo instead of throwing.
                            String stringField = null;
                            try {
                                stringField = BaseJsonParser.getStringField(baseResult, "Auth");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            LogUtils.e("auth  " + stringField);
                            if ("1".equals(stringField)) {
                                mRootView.showLoginSuccess(ttKey, phone);
                            } else {
                                mRootView.showMessage(baseResult.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Makes a 32-character random string from the given alphabet and RSA-encrypts both it and a
     * fixed mobile literal. It URL-encodes both results as UTF-8 and sends them to loginWithCode.
     */
    public void token(final TokenCallback done) {
        final String randomString = com.zalvatec.tyfpartnerplus.app.utils.RandomStrings.randomString(32,
                "0123456789ACBDEF");
        final String encodedKey;
        final String encodePhone;
        try {
            // Any encryption or encoding exception ends the method here, before the loading
            // indicator is shown or a request is sent.
            encodedKey = URLEncoder.encode(com.zalvatec.tyfpartnerplus.app.utils.base64.RsaCrypto.encryptString(randomString), "UTF-8");
            encodePhone = URLEncoder.encode(com.zalvatec.tyfpartnerplus.app.utils.base64.RsaCrypto.encryptString("13800000000"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Returning here, after encryption but before showLoading, means nothing is sent when no
        // view is attached.
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        mModel.loginWithCode(encodedKey, encodePhone)
                .subscribeOn(Schedulers.io())//线程调度器，请求网络->io线程
                .observeOn(AndroidSchedulers.mainThread())//指定观察者的调度器，实现Disposable接口的事件在哪个线程观察->主线程观察者
                .subscribe(new ErrorHandleSubscriber<LoginResult>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        handleLogin(loginResult);
                    }

                    public void handleLogin(LoginResult loginResult) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // On failure only hideLoading runs: no message is shown and done is not
                        // called.
                        if (loginResult.isSuccess()) {
                            // The data object is serialised back to JSON so its "tt" value can be
                            // read by key. That value and the same mobile literal are then saved
                            // under "tt_key" and "mobile_key".
                            String json = JsonUtils.toJson(loginResult.getData());
                            try {
                                String tt = (String) JsonUtils.getValue(json, "tt");
                                SPUtils tokenSp = SPUtils.getInstance("token_xml");
                                tokenSp.put("tt_key", tt);
                                tokenSp.put("mobile_key", "13800000000");
                                // done is optional and is called only after both preference
                                // writes. A JSONException from reading "tt" skips both the writes
                                // and the callback.
                                if (done != null) {
                                    done.onTokenSaved();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Shows loading without a null check, so the view must be attached when this is called. On
     * success the policyProtocolUrl field goes to the view through showError.
     */
    public void loadPolicy(String phone) {
        mRootView.showLoading();
        mModel.checkPhone(phone)
                .subscribeOn(Schedulers.io())//线程调度器，请求网络->io线程
                .observeOn(AndroidSchedulers.mainThread())//指定观察者的调度器，实现Disposable接口的事件在哪个线程观察->主线程观察者
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseResult) {
                        handleResult(baseResult);
                    }

                    public void handleResult(BaseJson baseResult) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseResult.isSuccess()) {
                            // Starts as an empty string so that a failed field read still sends a
                            // non-null value to showError.
                            String stringField = "";
                            try {
                                stringField = BaseJsonParser.getStringField(baseResult, "policyProtocolUrl");
                            } catch (JSONException e) {

                            }
                            mRootView.showError(stringField);

                        } else {
                            mRootView.showMessage(baseResult.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Single-method callback that token() calls once the returned key has been stored.
     */
    public interface TokenCallback {
        public void onTokenSaved();
    }

}
