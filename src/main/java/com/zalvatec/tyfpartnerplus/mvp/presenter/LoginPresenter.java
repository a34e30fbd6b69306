/*
 * Drives the sign-in screen by sending model requests on the io scheduler and handling each reply
 * on the Android main thread, where it updates the view, stored preferences, the static UserEntity
 * session and the push service. loginByPassword first sends two RSA-encrypted, URL-encoded values
 * through registerAccount. On success it stores the returned tt value and the username under
 * token_xml, and only then calls login. A successful login or loginByCode ends in saveUserInfo,
 * which binds the push account pushPre plus user id, and in createNotificationChannel with that
 * same string. fetchSecretsVersion uses the server's show flag to choose between showing a dialog
 * and closing this screen for MainActivity. Each handle method returns early when mRootView is
 * null, because the view can detach before a reply arrives.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CommonCallback;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jiuhongpay.baselibrary.BaseConstants;
import com.zalvatec.tyfpartnerplus.app.AppConstants;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.RandomStrings;
import com.zalvatec.tyfpartnerplus.app.utils.base64.RsaCrypto;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SecretsVersionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

/**
 * ActivityScope gives one instance per activity component, so this presenter lives exactly as long
 * as the injected view.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    /**
     * errorHandler is handed to every ErrorHandleSubscriber so stream errors reach the shared
     * RxErrorHandler, and application supplies the NotificationManager. imageLoader and appManager
     * are only stored here and cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Drops the injected references after the base teardown. The request methods read errorHandler
     * and application, so they must not be started after this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 登录
     */
    public void loginByPassword(String username, String password) {
        // Takes a random string from RandomStrings with length argument 32 over the listed
        // characters, so each call sends a fresh value as the key parameter.
        String key_16 = RandomStrings.generate(32, "0123456789ACBDEF");
        String pwdKey;
        String pwdValue;
        try {
            // Each value is encrypted by RsaCrypto and then URL-encoded as UTF-8, so the
            // ciphertext can travel as a request parameter without being altered.
            String strKey = RsaCrypto.encryptString(key_16);
            pwdKey = URLEncoder.encode(strKey, "UTF-8");
            // The value sent as pwdValue is built from username. password is not sent in this
            // request and is only passed on to login once it succeeds.
            String base64Pwd = RsaCrypto.encryptString(username);
            pwdValue = URLEncoder.encode(base64Pwd, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The view is checked only after encryption, so no request starts once the view has gone.
        if (mRootView == null) {
            return;
        }
        mRootView.a_();
        // The reply is observed on the main thread, so the handler below can call the view
        // directly.
        mModel.registerAccount(pwdKey, pwdValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(errorHandler) {
                    @Override
                    public void onNext(LoginResult result) {
                        handleLoginResult(result);
                    }

                    public void handleLoginResult(LoginResult result) {
                        if (mRootView == null) {
                            return;
                        }
                        // When isSuccess is false the handler only hides loading: it shows no
                        // message and does not call login.
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // The data payload is serialized back to JSON so the tt field can be
                            // read by name. tt and the username are written to token_xml before
                            // login starts the second request.
                            String json = JsonUtils.toJson(result.getData());
                            try {
                                String tt = (String) JsonUtils.getValue(json, "tt");
                                com.blankj.utilcode.util.SPUtils spUtils = com.blankj.utilcode.util.SPUtils.getInstance("token_xml");
                                spUtils.put("tt_key", tt);
                                spUtils.put("mobile_key", username);
                                login(username, password);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Runs the actual login request. On success it builds a UserEntity from the partner object
     * inside expandData, then either shows the token text as an error for user type TYPE_ONE or
     * completes the session.
     */
    public void login(String username, String password) {
        if (mRootView == null) {
            return;
        }
        mRootView.a_();
        mModel.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(errorHandler) {
                    @Override
                    public void onNext(LoginResult result) {
                        handleLoginResult(result);
                    }

                    public void handleLoginResult(LoginResult result) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            try {
                                String type=JsonUtils.toJson(result.getExpandData());
                                // alPush is the fallback prefix. The inner catch also absorbs a
                                // missing key or a non-string value, so the login still continues.
                                String pushPre="alPush";
                                try{
                                     pushPre = (String) JsonUtils.getValue(type,"pushPre");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // The nested partner object becomes the UserEntity. Its pushPre is
                                // then replaced with the value resolved above, and both the
                                // channel name and the push account name are built from it.
                                UserEntity userEntity = JsonUtils.parseNestedObject(JsonUtils.toJson(result.getExpandData()),"partner", UserEntity.class);
                                userEntity.setPushPre(pushPre);
                                // The token is the data payload's string form. In the TYPE_ONE
                                // branch this same string is what gets shown as the error message.
                                String token = result.getData().toString();
                                // userType is turned into a string by concatenating it with "" so
                                // it can be compared with the constant. For that type nothing is
                                // saved and no channel is created.
                                if (TextUtils.equals(AppConstants.TYPE_ONE,""+userEntity.getUserType())){
                                    mRootView.showErrorMessage(token);
                                }else {
                                    com.blankj.utilcode.util.LogUtils.d("用户数据为:" + new Gson().toJson(userEntity));
                                    saveUserInfo(userEntity, token);
                                    // The channel id is pushPre followed by the user id. For
                                    // example, alPush with id 42 gives alPush42, which is the same
                                    // string bound as the push account in saveUserInfo.
                                    createNotificationChannel(userEntity.getPushPre()+userEntity.getId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showToast(result.getRtnInfo());
                            }
                        } else {
                            mRootView.showToast(result.getRtnInfo());
                        }
                        // Code 13 opens the /activity/forget_pwd_set_phone route through ARouter,
                        // whatever isSuccess says and after any toast above.
                        if (result.getCode() == 13) {
                            ARouter.getInstance().build("/activity/forget_pwd_set_phone").navigation();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Registers a high-importance channel with red lights and vibration under the given id. Below
     * API 26 it only logs. Registering an id that already exists does not create a second channel.
     */
    private void createNotificationChannel(String channelId) {
        com.blankj.utilcode.util.LogUtils.d("createNotificationChannel   "+channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, "示例助手通知渠道", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("为了保证正确接收消息，请打开消息通知渠道");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in milliseconds: wait
            // 100, vibrate 200, wait 300, and so on across nine values.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Code-based login with an invite code. Unlike login, it takes pushPre only from the partner
     * object, with no alPush fallback and no TYPE_ONE check.
     */
    public void loginByCode(String username, String password, String inviteCode) {
        if (mRootView == null) {
            return;
        }
        mRootView.a_();
        mModel.loginByCode(username, password, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(errorHandler) {
                    @Override
                    public void onNext(LoginResult result) {
                        handleLoginResult(result);
                    }

                    public void handleLoginResult(LoginResult result) {
                        if (mRootView == null) {
                            return;
                        }
                        // The toast comes before the success check, so the server message appears
                        // for every reply, success or failure.
                        mRootView.showToast(result.getRtnInfo());
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            try {
                                UserEntity userEntity = JsonUtils.parseNestedObject(JsonUtils.toJson(result.getExpandData()),"partner", UserEntity.class);
                                String token = result.getData().toString();
                                com.blankj.utilcode.util.LogUtils.d("用户数据为:" + new Gson().toJson(userEntity));
                                saveUserInfo(userEntity, token);
                                createNotificationChannel(userEntity.getPushPre()+userEntity.getId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        if (result.getCode() == 13) {
                            ARouter.getInstance().build("/activity/forget_pwd_set_phone").navigation();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves the mobile under BaseConstants.SP_NAME, sets the static user and token, binds the push
     * account and then calls showLoadingDialog. mRootView is used without a null check, so callers
     * must invoke this while the view is attached, as the handlers above do.
     */
    public void saveUserInfo(UserEntity userEntity, String token) {
        com.blankj.utilcode.util.SPUtils.getInstance(BaseConstants.SP_NAME)
                .put(BaseConstants.SP_KEY_MOBILE, userEntity.getMobile());
        UserEntity.setUser(userEntity);
        UserEntity.setToken(token);
        bindPushAccount(userEntity.getPushPre()+userEntity.getId());
        mRootView.showLoadingDialog();
    }

    /**
     * 绑定推送账号
     *
     * @param account 账号
     */
    public void bindPushAccount(String account) {
        // The bind runs asynchronously through the push service held by MyBaseApp. Success and
        // failure are only logged, so a failed bind does not stop the login flow.
        MyBaseApp.getPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                com.blankj.utilcode.util.LogUtils.e("tuisong", "绑定成功");
            }

            @Override
            public void onFailed(String s, String s1) {
                com.blankj.utilcode.util.LogUtils.e("tuisong", "绑定失败");
            }
        });
    }

    /**
     * Sends requestSmsCode with the given key and parses a successful reply into a
     * SecretsVersionBean. A show flag of exactly "1" passes the bean to the view. Any other value
     * closes this screen, posts true under the update_mine_ui tag, and starts MainActivity if it
     * is not already in the stack.
     */
    public void fetchSecretsVersion(String key) {
        mRootView.a_();
        // When subscribeOn is called twice, RxJava uses the call nearest the source, so the
        // request runs on the io scheduler.
        mModel.requestSmsCode(key)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // doOnTerminate runs on both completion and error, so loading is hidden even
                    // when onNext never runs.
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleSecretsVersion(baseJson);
            }

            public void handleSecretsVersion(BaseJson baseJson) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                if (baseJson.isSuccess()) {
                    SecretsVersionBean secretsVersionBean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), SecretsVersionBean.class);
                    String alertFlag = secretsVersionBean.getShowFlag();
                    // Only the exact string 1 shows the dialog; every other value takes the
                    // navigation path.
                    if (alertFlag.equals("1")) {
                        mRootView.showSecretsVersion(secretsVersionBean);
                    } else { //不提示跳转至首页
                        mRootView.killMyself();
                        // The event is posted before the stack check, so subscribers to
                        // update_mine_ui receive it whether or not MainActivity is started.
                        EventBus.getDefault().post(true, "update_mine_ui");
                        if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                        }
                    }

                }

            }

            // super is not called here, so the error bypasses RxErrorHandler. Both branches close
            // this screen, and MainActivity is started only when it is missing from the stack.
            @Override
            public void onError(Throwable e) {
                if (mRootView == null) {
                    return;
                }
                if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                    mRootView.killMyself();
                } else {
                    mRootView.killMyself();
                    com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                }
            }
        });
    }


}
