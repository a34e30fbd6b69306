/*
 * Pairs a paged Model query returning an Observable of BaseJson with a View that shows a List of
 * PurchaseOrderListBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseOrderFilterContract {

    interface Model extends IModel {
        /**
         * pageSize comes before pageIndex; both are ints, so a swap compiles.
         */
        Observable<BaseJson> queryPurchaseOrderPage(int pageSize, int pageIndex, int type);
    }

    interface View extends IView {
        void showFilteredOrders(List<PurchaseOrderListBean> list);
    }
}
