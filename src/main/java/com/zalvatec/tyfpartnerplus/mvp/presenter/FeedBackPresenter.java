/*
 * Drives a feedback screen: camera permission before taking a photo, image upload, and the final
 * text submission. checkCameraPermission reports back through handlePhotoAction. uploadImage
 * returns a URL to the view through addImage, and submitFeedback sends content, a picture URL and
 * a phone number, closing the screen on success. Every network call shows a spinner first and
 * hides it when a response is handled. A shared Gson instance parses the raw upload reply.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;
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
public class FeedBackPresenter extends BasePresenter<FeedBackContract.FeedBackModel, FeedBackContract.FeedBackView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Used only by uploadImage, whose response arrives as a raw body rather than a parsed
     * envelope.
     */
    private Gson gson = new Gson();

    @Inject
    public FeedBackPresenter(FeedBackContract.FeedBackModel model, FeedBackContract.FeedBackView rootView) {
        super(model, rootView);
    }

    /**
     * Only the four injected fields are cleared; gson stays until the object is collected.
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
     * type is handed back unchanged to handlePhotoAction. Only the first callback opens the camera; the
     * other two only show a message, and the second one points the user to settings.
     */
    public void checkCameraPermission(final int type) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.handlePhotoAction(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要给予拍照权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getActivity(), errorHandler);
    }

    /**
     * The spinner is shown before the request starts. Here it is hidden only in the response
     * handler, not on error.
     */
    public void submitFeedback(String content, String picUrl, String mobile) {
        mRootView.showLoading();
        mModel.submitFeedback(content, picUrl, mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseJson) o);
            }

            private void handleResponse(BaseJson baseJson) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // The server message is shown whether or not the submit succeeded;
                // killMyself runs only on success.
                mRootView.showMessage(baseJson.getRtnInfo());
                if (baseJson.isSuccess()) {
                    mRootView.killMyself();
                }
            }
        });
    }

    /**
     * Both guards return before the spinner is shown, so a call on a torn-down presenter has no
     * visible effect.
     */
    public void uploadImage(File file) {
        if (mModel == null || mRootView == null) {
            return;
        }

        mRootView.showLoading();
        mModel.uploadImage(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(Object o) {
                // The upload endpoint returns an OkHttp ResponseBody, which is decoded by hand
                // instead of arriving as a BaseJson.
                handleBody((ResponseBody) o);
            }

            public void handleBody(ResponseBody body) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                try {
                    // An OkHttp body can be read only once, so the text is kept in s and parsed
                    // from there.
                    String s = body.string();

                    UploadBean uploadBean = gson.fromJson(s, UploadBean.class);
                    // Success is decided by the parsed code being exactly 200; any other code, for
                    // example 500, shows the message from the reply instead of adding an image.
                    if (uploadBean.getCode() == 200) {
                        mRootView.addImage(uploadBean.getUrl());
                    } else {
                        mRootView.showMessage(uploadBean.getMsg());
                    }
                } catch (Exception e) {
                    mRootView.showMessage("上传图片失败");
                }
            }
        });
    }
}
