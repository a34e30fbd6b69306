/*
 * Declares the View and Model interfaces for a bind flow. The Model fetches initial data, submits
 * a request, queries its status by int id and submits a code with sfzjh. The View exposes its
 * Activity and RxPermissions for runtime permission requests.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeBindInitBean;

import io.reactivex.Observable;

public interface BindContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void showBindInit(ChangeBindInitBean initBean);

        /**
         * Reports the outcome as two Strings rather than a bean.
         */
        void showBindResult(String status, String result);
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchBindInit();

        Observable<BaseJson> submitBindRequest(int id, String sfzjh);

        Observable<BaseJson> fetchBindStatus(int id);

        Observable<BaseJson> submitBindCode(String sfzjh, String code);
    }
}
