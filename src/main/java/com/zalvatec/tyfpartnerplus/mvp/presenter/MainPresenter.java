/*
 * Handles the main screen's app-maintenance tasks: checking for a new app version, reading a flag
 * for the download path, asking for storage permission before a download, closing the other
 * screens and reading the installed version name. checkUpdate sends the current version and client
 * type, shows loading while the request is in flight and hides it when the stream ends, then
 * chooses between a forced and an optional update prompt. loadShowFlag passes the server's
 * showFlag string to the view. Requests run on the io scheduler, and replies are handled on the
 * main thread.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UpdateApkBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MainPresenter extends BasePresenter<UpdateApkContract.UpdateApkModel, UpdateApkContract.UpdateApkView> {
    /**
     * Set only by the constructor and cleared in onDestroy; errorHandler is also handed to
     * PermissionUtil and to each ErrorHandleSubscriber.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MainPresenter(UpdateApkContract.UpdateApkModel model, UpdateApkContract.UpdateApkView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 关闭除主页面外的所有页面
     */
    public void restartToMain() {
        appManager.killAll(MainActivity.class);
    }

    /**
     * 动态权限申请
     */
    public void checkStoragePermission() {
        // Granting starts the download. A plain denial shows the download dialog again with a
        // prompt. A permanent denial only shows a message pointing to settings, since the system
        // will not ask again.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showDownloadDialog();
            }

            @Override
            public void onRequestPermissionFailure(List<String> failPermissions) {
                mRootView.showDownloadDialog();
                mRootView.showMessage("需要权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskPermissions) {
                mRootView.showMessage("需要到设置里面打开存储权限");
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    public void checkUpdate(String versionCode, int clientType) {
        // Of the two subscribeOn calls, the one nearest the source takes effect, so the request
        // itself runs on the io scheduler.
        mModel.downloadApk(versionCode, clientType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // doOnSubscribe fires as soon as the chain is subscribed, before any
                        // reply, so the loading indicator appears at once.
                        showLoading((Disposable) o);
                    }

                    public void showLoading(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Placed after observeOn, so it runs on the main thread on both success
                        // and error, hiding the indicator either way unless the view is already
                        // gone.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // The data field is turned into a JSON string and mapped onto
                            // UpdateApkBean, and showUpdateDialog then picks which prompt to show.
                            UpdateApkBean updateApkBean = (UpdateApkBean) JsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()), UpdateApkBean.class);
                            showUpdateDialog(updateApkBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadShowFlag() {
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // If reading the field raises JSONException, the exception is only
                                // printed and the view is not updated.
                                String showFlag = BaseJsonParser.getStringField(baseJson, "showFlag");
                                LogUtils.e((Object) ("showFlag   ---   " + showFlag));
                                mRootView.showDownloadPath(showFlag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showUpdateDialog(UpdateApkBean apkBean) {
        // When isBCompel is true the forced-update view is shown; otherwise the ordinary update
        // info is shown.
        if (apkBean.isBCompel()) {
            mRootView.showForceUpdate(apkBean);
        } else {
            mRootView.showUpdateInfo(apkBean);
        }
    }

    /**
     * 获取版本号
     */
    public String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        // Starts empty so the method returns "" when the package lookup fails with
        // NameNotFoundException.
        String version = "";
        try {
            // Flag 0 asks for no optional package details; only versionName is read.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

}
