/*
 * Holds two view and model pairs for bills. View and Model load the full bill list by filter and
 * page. FullBillView and FullBillModel cover bill notifications, bill detail, and queries by
 * status, type or vplatno.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;

import io.reactivex.Observable;

import java.util.List;

public interface FullBillContract {
    public interface FullBillView extends IView {

        void showBillNotifications(int pos, List<NotificationBean> beans);

        void showBillNotification(NotificationBean bean);

        void showBillDetail(FullBillBean.ListBean bean);

        void onBillNotificationRead(NotificationBean bean);
    }

    /**
     * The full bill screen's own view and model; the two interfaces above serve the notification
     * list.
     */
    interface View extends IView {
        void showBills(FullBillBean bean);
    }

    interface Model extends IModel {
        /**
         * page is an int but pageSize travels as a String, so callers convert it before passing.
         */
        Observable<BaseJson> getFullBill(int filter, int page, String pageSize);
    }

    public interface FullBillModel extends IModel {

        /**
         * Status and page number are both ints here, with no page size argument.
         */
        Observable<BaseJson> queryBills(int status,int pageNum);

        Observable<BaseJson> queryBillsByType(int pos, String queryKey);

        Observable<BaseJson> fetchBillDetail(String vplatno);

        Observable<BaseJson> queryBillByStatus(int vpageIndex, String vplatno);
    }
}
