/*
 * Declares the View and Model interfaces for a machine change. The Model fetches a status by user
 * id and a detail by order id, and confirms or submits a change by id, type and sfzjh. The View
 * shows a personal or an organization detail bean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeMachineDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationChangeMachineDetailBean;

import io.reactivex.Observable;

public interface ChangeMachineContract {
    interface View extends IView {

        void showChangeMachineDetail(ChangeMachineDetailBean changeMachineDetail);

        void showOrganizationChangeDetail(OrganizationChangeMachineDetailBean orgChangeMachineDetail);

        /**
         * Like BindContract's view, exposes RxPermissions and the Activity to the caller.
         */
        RxPermissions getRxPermissions();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchChangeMachineStatus(String userId);

        Observable<BaseJson> fetchChangeMachineDetail(String orderId);

        Observable<BaseJson> confirmChangeMachine(int id, int type, String sfzjh);

        Observable<BaseJson> submitChangeMachine(int id, int type, String sfzjh);
    }
}
