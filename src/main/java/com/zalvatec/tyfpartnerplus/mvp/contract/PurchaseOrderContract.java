/*
 * Pairs a Model query returning an Observable of BaseJson with a View that shows a List of
 * PurchaseOrderListBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseOrderContract {

    interface Model extends IModel {
        /**
         * All four arguments are ints, so a wrong order compiles silently.
         */
        Observable<BaseJson> queryPurchaseOrders(int batchNo, int type, int mode, int pageNum);
    }

    interface View extends IView {
        void showPurchaseOrders(List<PurchaseOrderListBean> list);
    }
}
