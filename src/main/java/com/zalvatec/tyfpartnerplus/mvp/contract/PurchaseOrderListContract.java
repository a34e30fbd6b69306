/*
 * Declares a Model that fetches purchase orders for a user id by order state, with the page size
 * passed as a String. Its View shows the order list or closes itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseOrderListContract {
    interface View extends IView {
        void showPurchaseOrders(List<ActivitysPurchaseOrderListBean> orders);

        void closeView();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchPurchaseOrders(String userId, String orderState, String pageSize);
    }
}
