/*
 * Pairs a Model that can fetch by keyword and upload a File with a View that reports an int
 * progress and a result message. The View also supplies its Activity and an RxPermissions
 * instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

public interface FileUploadContract {

    interface Model extends IModel {
        Observable<BaseJson> fetchFile(String keywords);
        /**
         * Unlike fetchFile, this emits the raw okhttp3 ResponseBody, not a parsed BaseJson.
         */
        Observable<ResponseBody> uploadFile(File file);
    }

    interface View extends IView {
        Activity getActivity();
        void updateProgress(int progress);
        void showResult(String message);
        RxPermissions getRxPermissions();
    }
}
