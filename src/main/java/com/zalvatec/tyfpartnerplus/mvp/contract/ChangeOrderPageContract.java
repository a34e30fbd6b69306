/*
 * Declares paged listing interfaces. The Model has a single fetch keyed by an int tag, page size
 * and page number, while the View has separate callbacks for change orders and unbind details,
 * each given the page number, plus one to end a refresh.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChangeOrderPageContract {
    interface View extends IView {
        void showChangeOrders(List<ChangeOrderListBean> changeOrderList, int pageNum);

        void showUnBindList(List<UnBindDetailBean> unBindList, int pageNum);

        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchChangeOrders(int tag, int pageSize, int pageNum);
    }
}
