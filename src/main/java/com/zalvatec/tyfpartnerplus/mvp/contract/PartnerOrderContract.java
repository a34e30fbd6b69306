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

public interface PartnerOrderContract {

    interface Model extends IModel {
        /**
         * All four arguments are ints, so a wrong order still compiles.
         */
        Observable<BaseJson> queryPartnerOrders(int batchNo, int status, int oid, int pageNum);
    }

    interface View extends IView {
        /**
         * Receives an int result alongside the list.
         */
        void showPartnerOrders(List<OrganizationOrderBean> list, int result);
    }
}
