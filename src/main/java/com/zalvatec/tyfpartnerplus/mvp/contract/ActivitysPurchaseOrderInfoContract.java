/*
 * Declares the View and Model interfaces for one purchase order. The Model fetches, cancels or
 * pays an order by its String id, each as an Observable of BaseJson. The View shows the info bean,
 * a loading dialog or a list of order ids.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface ActivitysPurchaseOrderInfoContract {
    interface View extends IView {
        void showPurchaseOrderInfo(ActivitysPurchaseOrderInfoBean infoBean);
        void showLoadingDialog();
        void showOrderIds(List<String> orderIds);
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchPurchaseOrderInfo(String orderId);

        Observable<BaseJson> cancelPurchaseOrder(String orderId);
        Observable<BaseJson> payPurchaseOrder(String orderId);
    }
}
