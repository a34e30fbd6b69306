/*
 * Pairs a Model query taking four ints and returning an Observable of BaseJson with a View that
 * shows a List of OrganizationOrderBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationOrderBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrganizationOrderContract {

    interface Model extends IModel {
        Observable<BaseJson> queryOrganizationOrders(int trade, int status, int type, int page);
    }

    interface View extends IView {
        /**
         * Receives an int rate with the list, so a caller has to supply both together.
         */
        void showOrganizationOrders(List<OrganizationOrderBean> list, int rate);
    }
}
