package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Feedback with up to four images. The presenter takes FeedBackModel; the model, module and
 * factories name it FeedBackModel2.
 */
public interface FeedBackContract {
    interface FeedBackView extends IView {
        void addImage(String imgUrl);

        RxPermissions getRxPermissions();

        void handlePhotoAction(int requestCode);

        Activity getActivity();
    }

    interface FeedBackModel extends IModel {
        Observable<BaseJson> submitFeedback(String context, String mobile, String images);

        Observable<ResponseBody> uploadImage(File file);
    }

    interface FeedBackModel2 extends FeedBackModel {
    }
}
