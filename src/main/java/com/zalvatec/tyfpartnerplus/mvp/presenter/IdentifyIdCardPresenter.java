/*
 * Uploads an ID-card photo to the server and asks the server to read the card, passing each result
 * to the view. uploadIdCardImage sends a File to the model and gives the view the image URL from
 * the upload response. ocrIdCard sends an image URL and suffix to the model and fills the view
 * with the parsed card data. Both methods run the request on an io thread and handle the result on
 * the Android main thread. Each shows loading first and hides it when a response arrives, and
 * stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrIdCardBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UploadBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

/**
 * One instance exists per activity scope. The four collaborators passed to the constructor are
 * kept as fields and cleared in onDestroy.
 */
@ActivityScope
public class IdentifyIdCardPresenter extends BasePresenter<IdentifyIdCardContract.Model, IdentifyIdCardContract.View> {
    @SuppressWarnings("unused")
    private RxErrorHandler rxErrorHandler;
    @SuppressWarnings("unused")
    private Application application;
    @SuppressWarnings("unused")
    private ImageLoader imageLoader;
    @SuppressWarnings("unused")
    private AppManager appManager;

    /**
     * Only the upload callback uses this, to turn the raw response text into an UploadBean.
     * ocrIdCard's model already emits a BaseJson.
     */
    private Gson gson = new Gson();

    @Inject
    public IdentifyIdCardPresenter(IdentifyIdCardContract.Model model, IdentifyIdCardContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The references set in the constructor are then dropped, so the
        // presenter no longer holds the Application and the other objects.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void uploadIdCardImage(File picture) {
        // Without a model or view there is nothing to call or report to, so the upload is skipped
        // before loading is shown.
        if(mModel == null || mRootView == null) {
            return;
        }

        mRootView.showLoading();
        mModel.uploadImage(picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast expects uploadImage to emit an okhttp ResponseBody; any other
                        // type throws ClassCastException inside onNext.
                        ResponseBody responseBody = (ResponseBody)o;
                        handleUploadResponse(responseBody);
                    }

                    private void handleUploadResponse(ResponseBody responseBody) {
                        // If the view was released while the request was in flight, the response
                        // is ignored.
                        if(mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        try {
                            // string() consumes the body, which can be read only once, so the text
                            // is kept in body for parsing.
                            String body = responseBody.string();
                            UploadBean uploadBean = gson.fromJson(body, UploadBean.class);
                            // Only code 200 counts as success. For example, code 500 shows the
                            // server's msg instead of an image.
                            if(uploadBean.getCode() == 200) {
                                mRootView.showIdCardImage(uploadBean.getUrl());
                            } else {
                                mRootView.showMessage(uploadBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any read or parse failure ends here and shows a fixed upload-failed
                            // message. This includes an empty body, for which Gson returns null
                            // and getCode throws.
                            mRootView.showMessage("上传图片失败");
                        }
                    }
                });
    }

    /**
     * 使用图片Url到服务端OCR识别身份证信息
     * @param imageUrl 在服务端存储的图片Url
     */
    @SuppressLint("CheckResult")
    public void ocrIdCard(String imageUrl, String imagePostfix) {
        if(mModel == null || mRootView == null) {
            return;
        }

        mRootView.showLoading();
        mModel.submitIdCard(imageUrl, imagePostfix)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson baseJson = (BaseJson)o;
                        handleOcrResult(baseJson);
                    }

                    private void handleOcrResult(BaseJson baseJson) {
                        if(mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        // On success, the data is first turned into a JSON string by
                        // JsonUtils.parseMap and then read into an OcrIdCardBean. Otherwise
                        // rtnInfo is shown.
                        if(baseJson.isSuccess()) {
                            String idCardInfo = JsonUtils.parseMap(baseJson.getData());
                            OcrIdCardBean ocrIdCardModel = JsonUtils.parseObject(idCardInfo, OcrIdCardBean.class);
                            mRootView.fillOcrResult(ocrIdCardModel);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
