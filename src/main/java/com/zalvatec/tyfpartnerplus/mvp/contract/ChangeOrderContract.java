/*
 * Contract for a change-order screen: the model fetches the detail and submits, cancels, confirms
 * or deletes a change order by its number, and the view shows the detail bean. The view also hands
 * out its RxPermissions and Activity, so callers can request runtime permissions and reach the
 * host screen.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderDetailBean;

import io.reactivex.Observable;

public interface ChangeOrderContract {
    public interface ChangeOrderView extends IView {
        void showChangeOrderDetail(ChangeOrderDetailBean bean);

        RxPermissions getRxPermissions();

        /**
         * Returns the Activity hosting the view.
         */
        Activity getActivity();
    }
    public interface ChangeOrderModel extends IModel {
        Observable<BaseJson> fetchChangeOrderDetail(String order_no);

        Observable<BaseJson> submitChangeOrder(String order_no, int receive_id, int ratio, int postage);

        Observable<BaseJson> cancelChangeOrder(String orderNo);

        Observable<BaseJson> confirmChangeOrder(String orderNo);

        Observable<BaseJson> deleteChangeOrder(String orderNo);
    }
}
