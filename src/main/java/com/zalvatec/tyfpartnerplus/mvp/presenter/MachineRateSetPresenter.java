/*
 * Submits a rate change for a sold device, identified either by a string code or by an int id, and
 * reports the server's reply to the view. Both update methods read the installed app's version
 * name through getAppVersionName and send it along with the two fee strings. Each request shows
 * the loading indicator and hides it on the main thread once the stream completes or errors. On
 * success the server's getRtnInfo text goes to showApplyResult; on failure it goes to showMessage.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MachineRateSetPresenter extends BasePresenter<ApplicationContract.ApplicationModel, ApplicationContract.ApplicationView> {
    /**
     * Given to both ErrorHandleSubscribers so that failed requests are handled centrally and never
     * reach onNext.
     */
    private RxErrorHandler errorHandler;
    /**
     * Provides the Context for the version lookup in both update methods.
     */
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MachineRateSetPresenter(ApplicationContract.ApplicationModel model, ApplicationContract.ApplicationView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Clears the injected references after the base cleanup; both update methods dereference
     * application, so they must not run after this.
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
     * Sends the fees for a device identified by a string code through submitApplicationByCode.
     */
    public void updateRate(String deviceSaleId, String tranFee, String debitFee) {
        // mRootView is used here without a null check, so the view must be attached when this is
        // called.
        mRootView.showLoading();

        // The version name goes out with the request; it is an empty string when the package
        // lookup fails.
        String curVer = getAppVersionName(application.getApplicationContext());

        mModel.submitApplicationByCode(deviceSaleId, tranFee, debitFee, curVer)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        // A refused change shows the server's message and keeps the screen open.
                        if (response.isSuccess()) {
                            mRootView.showApplyResult(response.getRtnInfo());
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as updateRate, but identifies the device by an int id and sends it
     * through submitApplication.
     */
    public void updateRateById(int deviceSaleId, String tranFee, String debitFee) {
        mRootView.showLoading();

        String curVer = getAppVersionName(application.getApplicationContext());

        mModel.submitApplication(deviceSaleId, tranFee, debitFee, curVer)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        // On success the text goes to showApplyResult rather than showMessage,
                        // which is how the view tells an accepted change from a refused one.
                        if (response.isSuccess()) {
                            mRootView.showApplyResult(response.getRtnInfo());
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Looks up this app's own package with flags 0, so no extra package data is loaded. It returns
     * "" when NameNotFoundException is thrown, and whatever versionName holds otherwise, which can
     * be null when the manifest declares no version name.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        try {
            String packageName = context.getPackageName();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
