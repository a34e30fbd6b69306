package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrIdCardBean;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * ID card step of the real-name verification. The presenter takes View and Model; the activity,
 * module and factories name them IdentifyIdCardView and IdentifyIdCardModel.
 */
public interface IdentifyIdCardContract {
    interface View extends IView {
        void showIdCardImage(String url);

        void fillOcrResult(OcrIdCardBean bean);

        RxPermissions getRxPermissions();

        Activity getActivity();
    }

    interface IdentifyIdCardView extends View {
    }

    interface Model extends IModel {
        Observable<ResponseBody> uploadImage(File file);

        Observable<BaseJson> submitIdCard(String front, String back);
    }

    interface IdentifyIdCardModel extends Model {
    }
}
