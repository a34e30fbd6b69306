/*
 * Drives the avatar flow for a FileUploadContract view: uploadAvatar sends the file through the
 * model and parses the raw reply with the shared Gson instance. On code 200 it hands the returned
 * URL to updateAvatar, which sends the URL through fetchFile and, on success, gives it back to the
 * view with showResult. Each request shows loading first and hides it when its reply arrives.
 * requestCameraPermission stands apart: it only checks the camera permission and reports a grant
 * to the view.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UploadBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<FileUploadContract.Model, FileUploadContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Shared by every upload reply, which comes back as a raw ResponseBody rather than a mapped
     * entity.
     */
    private Gson gson= new Gson();

    @Inject
    public PersonalInfoPresenter(FileUploadContract.Model model, FileUploadContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void uploadAvatar(File file) {
        // Returns silently when the model or view has been released, so no loading is shown and
        // nothing is sent.
        if (mModel == null || mRootView == null) return;
        mRootView.showLoading();
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody baseJson) {
                        handleUploadResponse(baseJson);
                    }

                    public void handleUploadResponse(ResponseBody response) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        try {
                            // The body can be read only once, so it becomes a string before
                            // parsing; a read failure, bad JSON, or an empty body (for which Gson
                            // returns null, so getCode throws) all end in the catch below.
                            String json=response.string();
                            UploadBean uploadBean= gson.fromJson(json,UploadBean.class);
                            // Success here is the numeric code 200, not the isSuccess flag the
                            // save reply uses; any other code shows the server's msg.
                            if (uploadBean.getCode()==200){
                                // Starts the second request, which shows loading again until the
                                // save reply arrives.
                                updateAvatar(uploadBean.getUrl());
                            }else {
                                mRootView.showMessage(uploadBean.getMsg());
                            }
                        } catch (Exception e) {
                            mRootView.showMessage("上传图片失败");
                        }


                    }
                });
    }

    /**
     * 保存头像
     *
     * @param imageUrl
     */
    public void updateAvatar(String imageUrl) {
        if (mModel == null || mRootView == null) return;
        mRootView.showLoading();
        // The URL from the upload reply is sent on, and the view receives it through showResult
        // only after this reply reports success.
        mModel.fetchFile(imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.showResult(imageUrl);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * 请求打开相机
     *
     * @param requestCode
     */
    public void requestCameraPermission(int requestCode) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // The request code is handed back unchanged so the view can tell which
                            // camera action was allowed.
                            mRootView.updateProgress(requestCode);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> list) {
                            mRootView.showMessage("需要给予拍照权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                            // Reached when the user denied and chose not to be asked again, so the
                            // permission can now only be granted in the system settings.
                            mRootView.showMessage("请到设置中开启相机权限");
                        }
                    }, mRootView.getRxPermissions(), errorHandler);
    }

}
