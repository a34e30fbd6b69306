/*
 * Pairs one paged order query with one view callback that receives the list along with an int
 * days.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Cumulative income list. The presenter takes CumulativeIncomeContractView; the module and
 * factories name it View.
 */
public interface CumulativeIncomeContract {
    interface CumulativeIncomeContractView extends IView {
        void showOrderList(List<ChangeOrderListBean> changeOrders, int days);
    }

    interface View extends CumulativeIncomeContractView {
    }

    interface Model extends IModel {
        /**
         * Page number comes before page size here, the reverse of fetchChangeOrders in the
         * change-order contract. Both are ints, so a swap compiles.
         */
        Observable<BaseJson> fetchPartnerOrders(int orderType, int pageNum, int pageSize);
    }
}
