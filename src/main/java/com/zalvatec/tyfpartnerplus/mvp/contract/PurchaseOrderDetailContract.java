/*
 * Pairs three Model calls returning Observables of BaseJson with a View that shows one
 * PurchaseOrderDetailBean. The View also exposes its Activity and an RxPermissions instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderDetailBean;

import io.reactivex.Observable;

public interface PurchaseOrderDetailContract {

    interface Model extends IModel {
        /**
         * id is an int here but a String in cancelPurchaseOrder, so a caller must convert the
         * value between the two calls.
         */
        Observable<BaseJson> queryPurchaseOrderDetail(int id, String type);
        Observable<BaseJson> cancelPurchaseOrder(String id);
        Observable<BaseJson> queryOrderLogistics(String orderNo);
    }

    interface View extends IView {
        void showPurchaseOrderDetail(PurchaseOrderDetailBean data);
        Activity getActivity();
        /**
         * Hands callers the View's RxPermissions for requesting runtime permissions.
         */
        RxPermissions getRxPermissions();
    }
}
