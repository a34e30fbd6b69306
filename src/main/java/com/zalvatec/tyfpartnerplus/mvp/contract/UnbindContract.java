/*
 * Declares the interfaces for unbinding by an int contract id. The Model fetches status and
 * detail, submits or confirms with a faceStep flag, and cancels. The View shows the detail and
 * exposes its Activity and RxPermissions.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import io.reactivex.Observable;

public interface UnbindContract {
    interface View extends IView {
        void showUnBindDetail(UnBindDetailBean unbindDetail);
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchUnbindStatus(int contractId);

        /**
         * Takes the same two arguments as confirmUnbind.
         */
        Observable<BaseJson> submitUnbind(int contractId, boolean faceStep);

        Observable<BaseJson> fetchUnbindDetail(int contractId);

        Observable<BaseJson> confirmUnbind(int contractId, boolean faceStep);

        Observable<BaseJson> cancelUnbind(int contractId);
    }
}
